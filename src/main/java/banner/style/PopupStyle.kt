/*
 * Holds optional popup styling: an image, plus title and body text colours.
 */
package banner.style

class PopupStyle(
    val image: String? = null,
    val titleTextColor: String? = null,
    val bodyTextColor: String? = null
)
