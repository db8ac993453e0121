package details

import com.elmerio.features.store.productDetails.ProductDetailsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by ProductDetailsFragment.onAction for an [AsyncAction]: runs the action's work. The
 * continuation argument of the merged coroutine is not used.
 */
class AsyncActionBlock(
    private val fragment: ProductDetailsFragment,
    private val action: AsyncAction,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        action.block()
    }
}
