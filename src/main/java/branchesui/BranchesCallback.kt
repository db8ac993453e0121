package branchesui

import androidx.core.os.bundleOf
import branches2.FooterClickListener
import com.elmerio.R
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.features.menuTheme.branches.BranchesFragment

/**
 * The footer of the branch list, by [kind] (0): a guest is sent to login, a signed-in user to the
 * form for a new address.
 */
class BranchesCallback(private val fragment: BranchesFragment, private val kind: Int) : FooterClickListener {
    override fun onFooterAction() {
        if (!fragment.branchesAdapter.isLoggedIn) {
            // The login sheet is shown over the screen, as the cart shows it (the restaurant graph
            // has no login destination: navigating there threw).
            HostLoginSheetFragment().show(fragment.childFragmentManager, "HostLoginSheetFragment")
        } else {
            fragment.navigateToDestination(R.id.confirmMapFragment, bundleOf("isNewAddress" to true))
        }
    }
}
