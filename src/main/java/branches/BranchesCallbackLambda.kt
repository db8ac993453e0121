package branches

import androidx.lifecycle.e0_2
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel
import com.elmerio.models.CartLatestType
import vi.L_2

/**
 * When switch is 0, it reports success and requests a new cart. Any other value treats the item as
 * a scope id and creates a cart for it.
 */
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
            // A non-numeric item throws ClassCastException.
            val scopeId = (item as Number).toLong()
            L_2.n(e0_2.k(viewModel), null, null, { generateCartCoroutine(viewModel, scopeId) }, 3)
        }
    }
}
