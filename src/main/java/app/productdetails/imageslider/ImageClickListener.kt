/*
 * Routes a slider cell click to the holder's current handler: IMAGE passes the whole image, VIDEO
 * passes only its video URL. Handlers are looked up at click time, so a rebind takes effect at
 * once, and a null handler makes the click do nothing.
 */
package app.productdetails.imageslider

import android.view.View
import com.elmerio.models.ProductDetails

class ImageClickListener(
    private val holder: ImageSliderViewHolder,
    private val image: ProductDetails.Image?,
    private val clickType: ClickType
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {
            ClickType.IMAGE -> holder.imageHandler?.invoke(image)
            ClickType.VIDEO -> holder.videoHandler?.invoke(image?.videoUrl)
        }
    }

    enum class ClickType {
        VIDEO, IMAGE
    }
}
