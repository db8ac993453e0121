/*
 * Saves the chosen scope as JSON under the selected-scope preference key. It then has the
 * fragment's view model run a branch-select action for that scope's id through launchSafely, with
 * two update callbacks.
 */
package branches

import app.api.BranchFlow
import app.api.BranchSelectAction
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.elmerio.models.StoreScope
import storage.PreferenceKeys
import kotlinx.coroutines.flow.flow
import branches.BranchesCallbackLambda as ScopeUpdateLambda

suspend fun selectScope(fragment: BranchesSheetFragment, scope: StoreScope): Unit {
    // Store the chosen scope as JSON before switching the view model to it
    val scopesDataStore = fragment.scopesDataStore
    val json = scopesDataStore.serializer.toJson(scope)
    scopesDataStore.dataStore.saveValue(PreferenceKeys.SELECTED_SCOPE, json)
    val viewModel = fragment.viewModel.value
    // A scope without an id is sent to the branch-select action as 0.
    val scopeId = scope.id ?: 0L
    val repository = viewModel.storeRepository
    viewModel.launchSafely(
        flow(BranchFlow(BranchSelectAction(scopeId, repository, null), null)),
        ScopeUpdateLambda(viewModel, 0),
        ScopeUpdateSuspendLambda(viewModel, null),
    )
}
