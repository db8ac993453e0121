package app.productdetails

import com.elmerio.features.store.productDetails.ProductDetailsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The quick-buy button of the product screen: a signed-in user buys the product at once, a guest
 * is sent to login. The continuation argument of the merged coroutine is not used.
 */
class ViewClickCoroutine(
    private val fragment: ProductDetailsFragment,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (fragment.userDataStore.isLoggedInFlow.first()) {
            fragment.addToCart(true)
        } else {
            ProductDetailsFragment.openLogin(fragment)
        }
        return Unit
    }
}
