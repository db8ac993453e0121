package details

import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.Comment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by ProductDetailsFragment.loadMore: fetches the product's comments again and hands
 * them to the screen as [CommentsLoaded]. The continuation argument of the merged coroutine is
 * not used.
 */
class LoadMoreBlock(
    private val fragment: ProductDetailsFragment,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val comments = fragment.viewModel.fetchProductComments(fragment.product.id, true)
        fragment.onAction(CommentsLoaded(ArrayList(comments.filterIsInstance<Comment>())))
    }
}
