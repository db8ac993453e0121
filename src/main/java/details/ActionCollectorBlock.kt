package details

import app.action.UiAction
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import kotlin.coroutines.Continuation

/**
 * Collects the view model's actions while the view is started: each one goes to the fragment's
 * onAction. The continuation argument of the merged coroutine is not used.
 */
class ActionCollectorBlock(
    private val fragment: ProductDetailsFragment,
    private val continuation: Continuation<*>?,
) : suspend (UiAction) -> Unit {

    override suspend fun invoke(action: UiAction) {
        fragment.onAction(action)
    }
}
