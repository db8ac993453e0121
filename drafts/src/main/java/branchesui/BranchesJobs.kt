package branchesui

import branches2.OnPostAssignShippingSuccess
import branches2.SaveBranchLambda
import com.elmerio.features.menuTheme.branches.BranchesFragment
import kotlinx.coroutines.CoroutineScope

/** Shipping is assigned to the chosen branch: it is stored and the checkout opens. */
class AssignShippingJob(
    private val fragment: BranchesFragment,
    private val action: OnPostAssignShippingSuccess,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SaveBranchLambda(fragment, action).invoke(scope)
}
