package inapp.widget

/**
 * Logging lambda for image and gif loading.
 * kind 0: tag + " create() : Image is of gif type, Glide dependency is missing"
 * kind 1: tag + " create() : resizeable gif, creating container"
 * kind 2: tag + " getImageDimensions() : "
 * kind 3: tag + " loadBitmap() : will load bitmap in ImageView."
 * kind 4: tag + " loadBitmap() : completed"
 * kind 5: tag + " loadGif() : will load gif in ImageView."
 * kind 6: tag + " loadGif() : completed"
 */
class ImageGifLogLambda(
    val imageWidget: ImageWidget,
    val kind: Int,
) : () -> String {

    /**
     * Any kind above 5 falls through to the gif-completed text. Kind 2 ends after the colon with
     * nothing appended, so callers get only the prefix.
     */
    override fun invoke(): String =
        when (kind) {
            0 -> "${imageWidget.logTag} create() : Image is of gif type, Glide dependency is missing"
            1 -> "${imageWidget.logTag} create() : resizeable gif, creating container"
            2 -> "${imageWidget.logTag} getImageDimensions() : "
            3 -> "${imageWidget.logTag} loadBitmap() : will load bitmap in ImageView."
            4 -> "${imageWidget.logTag} loadBitmap() : completed"
            5 -> "${imageWidget.logTag} loadGif() : will load gif in ImageView."
            else -> "${imageWidget.logTag} loadGif() : completed"
        }
}
