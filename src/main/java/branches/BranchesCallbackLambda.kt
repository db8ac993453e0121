/*
 * Acts as a one-argument callback chosen by switch: 0 hands the view model an OnScopeChanged(true)
 * event and requests a new cart, passing a switch-1 instance and retryErrorHandler; any other
 * value reads the result as a scope id and saves a new cart for it.
 */
package branches

import com.elmerio.bases.BaseViewModel
import com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel
import com.elmerio.models.CartLatestType
import kotlinx.coroutines.launch
import branches.OnScopeChanged as AnalyticsEvents
import androidx.lifecycle.viewModelScope
internal class BranchesCallbackLambda(
    private val viewModel: BranchesViewModel,
    private val switch: Int,
) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        if (switch == 0) {
            viewModel.handleResponse(AnalyticsEvents(true))
            BaseViewModel.launchSafely(
                viewModel,
                viewModel.cartRepository.getLatestCart(CartLatestType.NEW_CART),
                BranchesCallbackLambda(viewModel, 1),
                { retryErrorHandler(viewModel) },
                null,
                9,
            )
        } else {
            // A result that is not a Number throws ClassCastException here.
            val scopeId = (item as Number).toLong()
            viewModel.viewModelScope.launch(block = { generateCartCoroutine(viewModel, scopeId) })
        }
    }
}
