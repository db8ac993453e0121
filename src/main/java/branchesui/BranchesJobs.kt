package branchesui

import branches2.OnPostAssignShippingSuccess
import branches2.SaveBranchLambda
import com.elmerio.features.menuTheme.branches.BranchesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Shipping is assigned to the chosen branch: it is stored and the checkout opens. */
class AssignShippingJob(
    private val fragment: BranchesFragment,
    private val action: OnPostAssignShippingSuccess,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SaveBranchLambda(fragment, action).invoke(scope)
}

/** The screen's content: a signed-in user's saved addresses are loaded once the screen is bound. */
class ContentJob(
    private val fragment: BranchesFragment,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.userDataStore.getLoginStream().first()) {
            fragment.branchesViewModel.loadMyAddress()
        }
    }
}

/**
 * On each resume the login state is read again (the user may come back from login), and the
 * footer row of the address list, which depends on it, is redrawn.
 */
class ResumeJob(
    private val fragment: BranchesFragment,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val adapter = fragment.branchesAdapter
        adapter.isLoggedIn = fragment.userDataStore.getLoginStream().first()
        adapter.notifyItemChanged(adapter.branches.size)
    }
}
