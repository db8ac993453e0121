package app.store.viewholders

import android.view.View
import com.elmerio.models.ProductDetails

/** A tap on the image page reports the image's URL and type, as the play button does. */
class RootClickLambda(
    private val owner: ProductImagesViewHolder,
    private val image: ProductDetails.Image,
) : (View) -> Unit {
    override fun invoke(view: View) {
        owner.videoClickHandler?.invoke(image.url ?: "", image.type ?: return)
    }
}
