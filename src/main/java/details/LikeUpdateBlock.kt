package details

import app.productdetails.ProductDetailsFavoriteToggle
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by ProductDetailsFragment.updateLike: sends the like or unlike of [productId] for a
 * signed-in user, or sets the like back and opens login for a guest. The continuation argument of
 * the merged coroutine is not used.
 */
class LikeUpdateBlock(
    private val fragment: ProductDetailsFragment,
    private val productId: Long,
    private val isLiked: Boolean,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ProductDetailsFavoriteToggle(fragment, productId, isLiked).invoke()
    }
}
