package app.handlers

import com.elmerio.features.menuTheme.branches.BranchesViewModel

/**
 * What the branches view model does with the answer of a change to the user's addresses: kind 0
 * (an address was deleted or saved) loads the address list again.
 */
class ViewModelAction(private val viewModel: BranchesViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> viewModel.loadMyAddress()
        }
    }
}
