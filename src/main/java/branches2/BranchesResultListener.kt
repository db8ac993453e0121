/*
 * Handles two kinds of result for the branches screen. A fragment result only asks the view model
 * to refresh. A permission-style map result opens the map confirmation screen with the remembered
 * branch, then redraws the list's last row for the current login state. That second path runs in a
 * coroutine on the fragment's lifecycle scope.
 */
package branches2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.coroutines.CoroutineLauncher
import app.util.BundleUtils
import androidx.activity.result.ActivityResultCallback
import com.elmerio.R
import com.elmerio.features.menuTheme.branches.BranchesFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first

class BranchesResultListener(private val fragment: BranchesFragment) :
    FragmentResultListener, ActivityResultCallback<Map<String, Boolean>> {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.viewModel.refresh()
    }

    override fun onActivityResult(result: Map<String, Boolean>) {
        val data = result as Map<*, *>
        CoroutineLauncher.launch(fragment.lifecycleScope) {
            val addNewAddress =
                fragment.languageWords.pages.checkout["add_new_address"] as String
            // True only when no entry was denied, so {a=true, b=false} gives false and an empty
            // map gives true.
            val hasPermission = !data.containsValue(false)
            fragment.navigateToDestination(
                R.id.confirmMapFragment,
                BundleUtils.bundleOf(
                    "branch" to fragment.previousBranch,
                    "arg_title" to addNewAddress,
                    "isHavePermissions" to hasPermission,
                ),
            )
            // Cleared only after the bundle above has captured it, so a later result does not
            // carry a stale branch.
            fragment.previousBranch = null
            val loginStream = fragment.userDataStore.getLoginStream()
            val adapter = fragment.branchesAdapter
            // Only the first value of the login stream is taken, suspending until one is emitted.
            adapter.isLoggedIn = loginStream.first() as Boolean
            // Refresh the last row, which depends on the login state
            adapter.notifyItemChanged(adapter.branches.size - 1)
        }
    }
}
