/*
 * Tells the parent that the cart state changed, then loads cart items only when the loyalty-points
 * check allows it. The load is launched in viewModelScope, so it keeps running after this job
 * returns until the view model is cleared.
 */
package app.cart

import androidx.lifecycle.viewModelScope
import app.ralbeZa.lambdas.CartStateUpdate
import app.util.isLoyaltyPointsRequestAllowed
import com.elmerio.features.store.cart.CartFragment
import kotlinx.coroutines.launch

class CartFragmentInitJob(private val fragment: CartFragment) {
    suspend fun run() {
        fragment.sendActionToParent(CartStateUpdate, false)
        if (isLoyaltyPointsRequestAllowed(fragment.userDataStore, fragment.settingsManager.isLoyaltyEnabled(), true)) {
            val model = fragment.viewModel
            model.viewModelScope.launch { CartItemsJob(model, true).run() }
        }
    }
}
