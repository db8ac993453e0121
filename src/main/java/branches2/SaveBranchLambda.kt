/*
 * After a shipping assignment succeeds, stores the assigned branch as JSON under the branch
 * preference key. It then navigates to checkout, popping the back stack up to the home screen.
 */
package branches2

import app.action.UiAction
import async.TaskScope
import com.elmerio.R
import com.elmerio.features.menuTheme.branches.BranchesFragment
import storage.PreferenceStore

class SaveBranchLambda(
    private val fragment: BranchesFragment,
    private val result: UiAction,
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val branchDataStore = fragment.branchesRepository
        // Requires the result to be an OnPostAssignShippingSuccess; any other action throws
        // ClassCastException here, and a null JSON string throws at the non-null assertion below.
        val branch = (result as OnPostAssignShippingSuccess).branch
        val json = branchDataStore.serializer.toJson(branch)
        branchDataStore.preferenceStore.putString(PreferenceStore.BRANCH_KEY, json!!)
        fragment.navigateToDestinationWithDefaults(
            R.id.action_branchesFragment_to_checkoutFragment,
            popUpToId = R.id.homeFragment,
        )
    }
}
