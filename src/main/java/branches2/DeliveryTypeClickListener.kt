/*
 * Switches the branches screen between its two lists by index: 0 shows the branch adapter and any
 * other value shows the section adapter. The chosen tab is marked selected, the other is cleared,
 * and the layout moves to its end state.
 */
package branches2

import android.view.View
import com.elmerio.features.menuTheme.branches.BranchesFragment
import app.databinding.BranchesBinding2 as BranchesBinding

class DeliveryTypeClickListener(
    private val binding: BranchesBinding,
    private val fragment: BranchesFragment,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                binding.branchesList.adapter = fragment.branchesAdapter
                binding.branchesTypeView.updateSelectedState(true)
                binding.sectionTypeView.updateSelectedState(false)
                binding.contentLayout.transitionToEnd()
                // The confirm button is enabled only if some item in the shown list is selected; a
                // null flag counts as unselected.
                val isSelected = fragment.branchesAdapter.branches.any { it.isSelected == true }
                binding.confirmButton.updateSelectedState(isSelected)
            }
            else -> {
                binding.branchesList.adapter = fragment.sectionAdapter
                binding.sectionTypeView.updateSelectedState(true)
                binding.branchesTypeView.updateSelectedState(false)
                binding.contentLayout.transitionToEnd()
                val isSelected = fragment.sectionAdapter.branches.any { it.isSelected == true }
                binding.confirmButton.updateSelectedState(isSelected)
            }
        }
    }
}
