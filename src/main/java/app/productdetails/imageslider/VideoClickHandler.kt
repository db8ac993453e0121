/*
 * Ignores the URL passed in and sends the stored list index to the adapter's videoCallback.
 */
package app.productdetails.imageslider

class VideoClickHandler(
    private val adapter: ImageSliderAdapter,
    private val position: Int
) : Function1<String?, Unit> {

    override fun invoke(view: String?) {
        adapter.videoCallback?.invoke(position)
    }
}
