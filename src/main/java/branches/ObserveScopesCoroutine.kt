package branches

import com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel
import app.checkout.purchase.ViewModelEmitter
import app.api.TransformingCollector

/**
 * Collects the cart flow of the view model's cart data store.
 */
internal suspend fun observeScopesCoroutine(viewModel: BranchesViewModel): Unit =
    viewModel.cartDataStore.cartFlow.collect(TransformingCollector(ViewModelEmitter(viewModel, 10), 11))
