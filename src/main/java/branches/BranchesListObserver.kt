/*
 * Acts as one of two callbacks for the branches sheet, and the constructor used decides which. A
 * tapped scope makes it the pending branch unless it matches the already selected store, marks
 * only the matching entries of branchArgument's list as selected, and refreshes the adapter. A new
 * filtered list switches between the list and the empty-state layout. It also sets the confirm
 * button's visibility, which depends on whether the sheet is in multi-select mode.
 */
package branches

import android.view.View
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.elmerio.models.StoreScope
import app.databinding.SheetFragmentBranchesBinding as FragmentBranchesSheetBinding
import kotlin.jvm.internal.Lambda

class BranchesListObserver private constructor(
    private val index: Int,
    fragment: BranchesSheetFragment,
    binding: FragmentBranchesSheetBinding,
) : Lambda<Any>(1), (Any?) -> Any {

    private val binding: FragmentBranchesSheetBinding
    private val fragment: BranchesSheetFragment

    /** Handles a tap on a scope in the list. */
    constructor(fragment: BranchesSheetFragment, binding: FragmentBranchesSheetBinding) : this(0, fragment, binding)

    /** Handles a new filtered list of branches. */
    constructor(binding: FragmentBranchesSheetBinding, fragment: BranchesSheetFragment) : this(1, fragment, binding)

    /** A scope tapped in the list (ScopeAdapter's select and clear): the tapped-scope case, whichever case this observer stands for. */
    fun onScopeTransportSelect(scope: StoreScope) {
                val scopeId = scope.id

                // Tapping the store that is already selected disables confirm and leaves
                // selectedBranch unchanged. Any other scope becomes the pending choice.
                if (scopeId == fragment.selectedStore?.id) {
                    binding.btnConfirm.setEnabledState(false)
                } else {
                    fragment.selectedBranch = scope
                    binding.btnConfirm.setEnabledState(true)
                }
                val branchOptions = fragment.branchArgument.value
                if (branchOptions != null) {
                    var i = 0
                    val size = branchOptions.size
                    while (i < size) {
                        // Every entry is rewritten, so an earlier selection is cleared and only
                        // entries whose id equals the tapped id end up selected.
                        branchOptions[i].selected = branchOptions[i].id == scopeId
                        ++i
                    }
                    // The whole list is redrawn because any row's flag may have changed.
                    fragment.scopeAdapter.notifyDataSetChanged()
                }
    }

    override fun invoke(p1: Any?): Any {
        return when (index) {
            0 -> onScopeTransportSelect(p1 as StoreScope)

            else -> {
                // Only emptiness is checked, so the element type is never inspected.
                val branches = p1 as ArrayList<*>
                val isEmpty = branches.isEmpty()

                if (!isEmpty) {
                    binding.layoutNoBranchFound.visibility = View.GONE
                    binding.btnConfirm.visibility =
                        if (BranchesSheetFragment.isMultiSelect(fragment)) View.GONE else View.VISIBLE
                    binding.rvBranches.visibility = View.VISIBLE
                } else {
                    binding.layoutNoBranchFound.visibility = View.VISIBLE
                    if (BranchesSheetFragment.isMultiSelect(fragment)) {
                        binding.btnConfirm.visibility = View.GONE
                    } else {
                        // Single-select keeps the button's space with INVISIBLE. Multi-select
                        // removes it with GONE, as in the non-empty case.
                        binding.btnConfirm.visibility = View.INVISIBLE
                    }
                    binding.rvBranches.visibility = View.INVISIBLE
                }
                Unit
            }
        }
    }

    init {
        this.fragment = fragment
        this.binding = binding
    }
}
