package likes

import com.elmerio.models.ProductDetails
import com.like.LikeButton
import com.like.OnLikeListener
import kotlinx.coroutines.launch
import productdetails.LikeProductAction
import productdetails.ProductDetailsHeader
import productdetails.UnlikeProductAction

/**
 * The header's like button: a like or unlike runs in the header's scope and updates both header
 * buttons, the screen and the wishlist events. [kind] is the merged lambda's number; both kinds
 * given by the screen do the same.
 */
class ProductLikeListener(
    private val kind: Int,
    private val controller: ProductDetailsHeader,
    private val details: ProductDetails,
) : OnLikeListener {

    override fun liked(likeButton: LikeButton) {
        controller.coroutineScope.launch { LikeProductAction(controller, details).invoke() }
    }

    override fun unLiked(likeButton: LikeButton) {
        controller.coroutineScope.launch { UnlikeProductAction(controller, details).invoke() }
    }
}
