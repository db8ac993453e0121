/*
 * Reacts to a cart failure by waiting six seconds in the view model's scope and then reloading the
 * current cart; clearing that scope cancels the pending reload.
 */
package app.cart

import androidx.lifecycle.viewModelScope
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.CartLatestType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CartViewModel.handleFailure(response: ApplicationError) {
    viewModelScope.launch {
        /**
         * delay for 6 seconds before reloading the current cart
         * */
        delay(6000L)
        loadCartByType(CartLatestType.CURRENT_CART)
    }
}
