package app.cart

import com.elmerio.features.hostRestaurantFragment.HostRestaurantFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlin.coroutines.Continuation

/**
 * The restaurant host's start, tied to the fragment's lifecycle: when the customer signs in or
 * out later on, the cart is loaded again (InitAction), as at the start.
 */
class InitFragmentCoroutine(
    private val fragment: HostRestaurantFragment,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The first value is the state at the start, whose load initViews has already asked for.
        fragment.userDataStore.isLoginFlow().distinctUntilChanged().drop(1).collect {
            fragment.onAction(InitAction)
        }
    }
}
