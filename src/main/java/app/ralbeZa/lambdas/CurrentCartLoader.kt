/*
 * Picks where a cart id comes from based on the login state, then saves that id as a GenerateCart
 * and puts the view back into loading. run reads the login flag once. Logged-in users ask for the
 * latest current cart, with a delayed retry when that fails. Guests get the id returned by
 * clearing the cart. Both paths end in onCartId, which launches generateCart in the view model
 * scope.
 */
package app.ralbeZa.lambdas

import androidx.lifecycle.viewModelScope
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.models.CartLatestType
import com.elmerio.models.GenerateCart
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Fetches a cart id for the current user and stores it as the generated cart.
 */
internal class CurrentCartLoader(private val viewModel: RalbeZaViewModel) {

    suspend fun run() {
        // first() takes one value of the login flag, so a later login change does not switch the
        // branch already chosen.
        val isLoggedIn = viewModel.userDataStore.isLoginFlow().first()
        if (isLoggedIn) {
            viewModel.launchSafely(
                flow = viewModel.cartRepository.getLatestByType(CartLatestType.CURRENT_CART),
                onSuccess = onCartId,
                onError = ::onCartError
            )
        } else {
            // Only the logged-in branch passes onError, so a failure here schedules no retry.
            viewModel.launchSafely(
                flow = viewModel.cartRepository.clearCart(),
                onSuccess = onCartId
            )
        }
    }

    private val onCartId = fun(value: Any?) {
        // The success value must be a Number, and null or any other type throws here; toLong
        // widens any numeric type, e.g. an Int 42 becomes 42L.
        val cartId = (value as Number).toLong()
        viewModel.viewModelScope.launch { generateCart(cartId, false) }
    }

    // Retries loading the current cart after a delay.
    private fun onCartError(error: ApplicationError) {
        viewModel.viewModelScope.launch {
            // Waits 6000 ms before asking again; loadCurrentCart passes onCartError once more, so
            // repeated failures keep retrying every six seconds with no limit.
            delay(6000)
            loadCurrentCart()
        }
    }

    private fun loadCurrentCart() {
        viewModel.launchSafely(
            flow = viewModel.cartRepository.getLatestByType(CartLatestType.CURRENT_CART),
            onSuccess = onCartId,
            onError = ::onCartError
        )
    }

    private suspend fun generateCart(cartId: Long, refresh: Boolean) {
        // is_first_time is filled from the login flag as it reads at save time.
        val isFirstCart = viewModel.userDataStore.isLoginFlow().first()
        viewModel.cartDataStore.saveCart(GenerateCart(cartId = cartId, is_first_time = isFirstCart))
        // Loading is submitted only after saveCart returns, so the id is stored before the view
        // reloads.
        viewModel.submitDelegate(LoadingState)
        // refresh is false at the only call shown, so viewModel.refresh is not reached from this
        // class.
        if (refresh) viewModel.refresh()
    }
}
