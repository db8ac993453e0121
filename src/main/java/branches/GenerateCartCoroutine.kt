package branches

import com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel
import com.elmerio.models.GenerateCart
import kotlinx.coroutines.flow.first
/**
 * Creates a new cart for [scopeId].
 *
 * @param scopeId The store scope (id) to initialise the cart with.
 */
internal suspend fun generateCartCoroutine(viewModel: BranchesViewModel, scopeId: Long) {
    val cartDataStore = viewModel.cartDataStore
    // The cast allows null, and a null session is passed unchanged into GenerateCart.
    val session = viewModel.userDataStore.isLoggedInFlow.first() as Boolean?
    cartDataStore.saveCart(
        GenerateCart(
            scopeId,
            count = 0,
            isLoggedIn = session,
        )
    )
}
