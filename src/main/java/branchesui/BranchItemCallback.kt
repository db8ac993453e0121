package branchesui

import androidx.core.os.bundleOf
import branches2.BranchCallback
import com.elmerio.R
import com.elmerio.features.menuTheme.branches.BranchesFragment
import com.elmerio.models.Branch

/**
 * The row callbacks of the branches screen, by [kind]: 0 a branch of the selection list and 2 an
 * address of the address list are selected; 1 opens the edit-or-remove sheet of the branch and 3
 * its details sheet.
 */
class BranchItemCallback(private val fragment: BranchesFragment, private val kind: Int) : BranchCallback {
    override fun invoke(branch: Branch) {
        when (kind) {
            0 -> {
                fragment.branchesAdapter.branches.forEach { it.isSelected = it == branch }
                fragment.sectionAdapter.branches.forEach { it.isSelected = false }
                select(branch)
            }
            2 -> {
                fragment.sectionAdapter.branches.forEach { it.isSelected = it == branch }
                fragment.branchesAdapter.branches.forEach { it.isSelected = false }
                select(branch)
            }
            1 -> fragment.navigateToDestination(R.id.editOrRemoverBranchBottomSheetFragment, bundleOf("branch" to branch))
            else -> fragment.navigateToDestination(R.id.branchDetailsSheetFragment, bundleOf("branch" to branch))
        }
    }

    private fun select(branch: Branch) {
        fragment.previousBranch = fragment.selectedBranch
        fragment.selectedBranch = branch
        // The confirm, which a load's end leaves enabled only with a branch chosen (BranchesFragment's LoadingStateEvent), takes a touch now.
        fragment.binding?.ibCheckoutAddresses?.setLoading(false, true)
        fragment.branchesAdapter.notifyDataSetChanged()
        fragment.sectionAdapter.notifyDataSetChanged()
    }
}
