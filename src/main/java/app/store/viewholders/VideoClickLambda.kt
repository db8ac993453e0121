/*
 * Click handler that passes an image's videoUrl (empty if null) and type (Video if null) to the
 * holder's videoClickHandler, if one is set.
 */
package app.store.viewholders

import android.view.View
import com.elmerio.models.ProductDetails

class VideoClickLambda(private val owner: ProductImagesViewHolder, private val image: ProductDetails.Image) :
    Function1<View, Unit> {

    override fun invoke(it: View) {
        owner.videoClickHandler?.invoke(
            image.videoUrl ?: "",
            image.type ?: ProductDetails.ImageType.Video
        )
    }
}
