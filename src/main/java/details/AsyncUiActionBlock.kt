package details

import com.elmerio.features.store.productDetails.ProductDetailsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by ProductDetailsFragment.onAction for an [AsyncUiAction]: runs the action's work on
 * the fragment. The continuation argument of the merged coroutine is not used.
 */
class AsyncUiActionBlock(
    private val fragment: ProductDetailsFragment,
    private val action: AsyncUiAction,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        action.block(fragment)
    }
}
