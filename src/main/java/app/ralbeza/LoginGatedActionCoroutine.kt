/*
 * Opens a product only for a logged-in user. It suspends until the login flow emits its first
 * value, fetches the product through the view model when that value is true, and otherwise asks
 * the activity for a login.
 */
package app.ralbeza

import app.action.UiAction
import app.ralbeZa.lambdas.OpenProductAction
import app.ralbeZa.lambdas.ResponseHandler
import app.startup.LoginRequiredAction
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal suspend fun CoroutineScope.loginGatedAction(fragment: RalbeZaFragment, clickedEvent: UiAction) {
    // The else branch covers both false and a null login state.
    when (fragment.userDataStore.loginStateFlow().first()) {
        true -> {
            val vm = fragment.viewModel
            // clickedEvent must be an OpenProductAction, or the cast throws.
            vm.launchSafely(
                vm.productsRepository.getProduct((clickedEvent as OpenProductAction).productId, false),
                ResponseHandler(vm, 0)
            )
        }
        else -> {
            fragment.sendActionToActivity(LoginRequiredAction)
        }
    }
}
