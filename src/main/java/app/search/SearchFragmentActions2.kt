/*
 * One function object that runs a search-screen action chosen by type: reload results, clear
 * history, navigate up, or launch the camera request. Kinds 0 to 3 return Unit, kinds 4 and 5
 * return the fragment itself, and any other kind returns the current SAR rate value. The
 * delete-history sheet's buttons also call through it.
 */
package app.search

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.action.LoadingStateEvent
import androidx.navigation.fragment.NavHostFragment as NavigationHelper
import com.elmerio.features.store.search.SearchFragment
import kotlinx.coroutines.launch

/**
 * Search fragment actions
 */
class SearchFragmentActions2(
    val fragment: SearchFragment,
    private val type: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                fragment.handleAction(LoadingStateEvent(true))
                // The loading state is raised before page one is requested.
                fragment.loadSearchResults(1, fragment.searchQuery)
            }

            1 -> {
                // Clearing suspends, so it runs in the fragment's lifecycle scope and invoke
                // returns before it finishes.
                fragment.lifecycleScope.launch {
                    ClearSearchHistory(fragment).invoke()
                }
            }

            2 -> NavigationHelper.findNavController(fragment).navigateUp()
            3 -> fragment.cameraLauncher.launch(fragment.cameraPermissions)
            4, 5 -> return fragment
            else -> return fragment.currencyRateManager.sarRate.value
        }
        return Unit
    }

    /**
     * The delete-history sheet's confirm button: runs this action (kind 1 clears the history),
     * then closes the sheet.
     */
    fun onConfirmClicked() {
        invoke()
        closeSheet()
    }

    /** The delete-history sheet's cancel button: closes the sheet and deletes nothing. */
    fun onActionDone() {
        closeSheet()
    }

    /**
     * Looks up the sheet by tag in the parent manager and does nothing if it is absent;
     * dismissAllowingStateLoss does not throw when the fragment state is already saved.
     */
    private fun closeSheet() {
        (fragment.parentFragmentManager.findFragmentByTag("AlertDeleteSearchHistorySheetFragment") as DialogFragment?)
            ?.dismissAllowingStateLoss()
    }
}
