package app.ralbeZa.lambdas

import androidx.lifecycle.viewModelScope
import app.action.ApplicationErrorEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.models.CartModel
import com.elmerio.models.GenerateCart
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/* The callbacks of RalbeZaCartLoader's requests: the same steps CurrentCartLoader takes. */

/**
 * The id of the latest cart (kind 1) or of a new one (kind 0): it is stored as the generated cart,
 * the host brings its badge up to date, and with [refresh] the store is refreshed.
 */
internal class LatestCartCallback(
    private val viewModel: RalbeZaViewModel,
    private val refresh: Boolean,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null or non-numeric value throws here; any Number is narrowed to Long.
        val cartId = (value as Number).toLong()
        viewModel.viewModelScope.launch {
            // is_first_time mirrors the login state read at save time.
            val isFirstCart = viewModel.userDataStore.isLoginFlow().first()
            viewModel.cartDataStore.saveCart(GenerateCart(cartId = cartId, is_first_time = isFirstCart))
            viewModel.submitDelegate(LoadingState)
            if (refresh) viewModel.refresh()
        }
    }
}

/** The latest cart could not be had: after 6000 ms the current cart is asked for again. */
internal class LatestCartErrorCallback(
    private val viewModel: RalbeZaViewModel,
    private val unused: Any?,
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        delay(6000)
        CurrentCartLoader(viewModel).run()
    }
}

/** The cart could not be loaded: the error is shown only when the load asked for it. */
internal class CartErrorCallback(
    private val showError: Boolean,
    private val viewModel: RalbeZaViewModel,
    private val unused: Any?,
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        if (showError) viewModel.dispatchAction(ApplicationErrorEvent(error))
    }
}

/**
 * A cart asked for by its id has loaded: its item count is stored, so the host's badge follows
 * it, and with [refresh] the store is refreshed. [source] names the screen that asked.
 */
internal class CartLoadedCallback(
    private val refresh: Boolean,
    private val source: String?,
    private val viewModel: RalbeZaViewModel,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val cart = value as CartModel
        viewModel.viewModelScope.launch {
            viewModel.cartDataStore.updateCartCount(cart.getCartItemsCount(), false)
            viewModel.submitDelegate(LoadingState)
            if (refresh) viewModel.refresh()
        }
    }
}
