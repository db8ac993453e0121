/*
 * Repeats the new-cart request after a 6000 ms pause, with the same arguments as
 * BranchesCallbackLambda; its error lambda calls retryErrorHandler, which launches this function
 * again.
 */
package branches

import com.elmerio.bases.BaseViewModel
import com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel
import com.elmerio.models.CartLatestType
import kotlinx.coroutines.delay

/**
 * Waits six seconds, then requests a new cart again.
 */
internal suspend fun retryCartCoroutine(viewModel: BranchesViewModel) {
    delay(6000L)
    BaseViewModel.launchSafely(
        viewModel,
        viewModel.cartRepository.getLatestCart(CartLatestType.NEW_CART),
        BranchesCallbackLambda(viewModel, 1),
        { retryErrorHandler(viewModel) },
        null,
        9,
    )
}
