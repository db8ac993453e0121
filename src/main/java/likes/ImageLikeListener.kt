package likes

import com.elmerio.models.ProductDetails
import com.like.LikeButton
import com.like.OnLikeListener
import kotlinx.coroutines.launch
import productdetails.LikeProductAction
import productdetails.ProductDetailsHeader
import productdetails.UnlikeProductAction

/**
 * The like button on the header image: does what the header's like button does. The flag and
 * [kind] come from the merged lambda and change nothing here.
 */
class ImageLikeListener(
    private val controller: ProductDetailsHeader,
    private val details: ProductDetails,
    private val flag: Boolean,
    private val kind: Int,
) : OnLikeListener {

    override fun liked(likeButton: LikeButton) {
        controller.coroutineScope.launch { LikeProductAction(controller, details).invoke() }
    }

    override fun unLiked(likeButton: LikeButton) {
        controller.coroutineScope.launch { UnlikeProductAction(controller, details).invoke() }
    }
}
