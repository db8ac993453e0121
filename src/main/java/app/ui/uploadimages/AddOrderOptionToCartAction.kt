/*
 * Reads the login state once, then either asks a new view model to fetch the chosen option and
 * report it as added, or shows the host login sheet. It must be called from a coroutine because
 * reading the flow suspends.
 */
package app.ui.uploadimages

import app.databinding.SheetFragmentCartOrderOptionsBinding as OrderOptionsHolder
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.features.store.cart.subControllers.OrderOptionsSheetFragment
import kotlinx.coroutines.flow.first

// Order options: adds an option to cart when the user is logged in, otherwise asks to log in.
suspend fun addOrderOptionToCart(
    fragment: OrderOptionsSheetFragment,
    optionId: Long,
    optionName: String,
    binding: OrderOptionsHolder,
) {
    // first() waits for one emission, takes it and stops collecting, so a later login change does
    // not rerun this choice.
    val isLoggedIn =
        fragment.preferencesRepository.isLoggedInFlow.first()

    if (isLoggedIn) {
        val viewModel = fragment.createViewModel()
        viewModel.launchSafely(
            viewModel.productsRepository.getOption(
                optionId, true
            ),
        ) {
            viewModel.onOptionAdded(optionName)
        }
        // The refresh spinner is switched on right after launchSafely is called, not inside its
        // completion block.
        binding.swipeRefresh.isRefreshing = true
    } else {
        HostLoginSheetFragment().show(
            fragment.childFragmentManager,
            "HostLoginSheetFragment",
        )
    }
}
