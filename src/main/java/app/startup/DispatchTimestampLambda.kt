/*
 * Coroutine body that writes the id captured at construction to the cart data store as the cart
 * id; the scope argument is unused.
 */
package app.startup

import com.elmerio.features.mainActivity.MainViewModel
import kotlinx.coroutines.CoroutineScope

class DispatchTimestampLambda(
    private val viewModel: MainViewModel,
    private val id: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cartDataStore.setCartId(id)
    }
}
