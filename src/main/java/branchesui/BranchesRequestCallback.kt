package branchesui

import branches2.OnGetBranchesSuccess
import com.elmerio.features.menuTheme.branches.BranchesViewModel
import com.elmerio.models.Branch

/** Hands the branches that the branches screen asked for to that screen; [kind] is 2. */
class BranchesRequestCallback(private val viewModel: BranchesViewModel, private val kind: Int) : (ArrayList<Branch>) -> Unit {
    override fun invoke(branches: ArrayList<Branch>) {
        viewModel.sendDelegate(OnGetBranchesSuccess(branches))
    }
}
