package branches

import com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel
import branches.OnScopeChanged as AnalyticsEvents

/**
 * Handles a failed cart request by emitting a negative response event.
 */
internal suspend fun scopeErrorHandler(viewModel: BranchesViewModel) {
    // This sends AnalyticsEvents(false), the counterpart of the true sent before a cart request.
    viewModel.handleResponse(AnalyticsEvents(false))
}
