package branches

import app.action.ApplicationErrorEvent
import branches2.OnGetBranchesSuccess
import branches2.OnGetMyAddressSuccess
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.menuTheme.branches.BranchesViewModel
import com.elmerio.models.Branch

/** Hands a loaded list to the branches screen: [kind] 1 the branches, 3 the saved addresses. */
class BranchesResultLambda(private val viewModel: BranchesViewModel, private val kind: Int) : (ArrayList<Branch>) -> Unit {
    override fun invoke(list: ArrayList<Branch>) {
        if (kind == 1) viewModel.sendDelegate(OnGetBranchesSuccess(list))
        else viewModel.sendDelegate(OnGetMyAddressSuccess(list))
    }
}

/** A failed load of the branches: the error is shown. */
class BranchesLoadAction(private val viewModel: BranchesViewModel, private val unused: Any?) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) = viewModel.dispatchAction(ApplicationErrorEvent(error))
}

/** A failed load of the saved addresses: the error is shown. */
class MyAddressLoadAction(private val viewModel: BranchesViewModel, private val unused: Any?) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) = viewModel.dispatchAction(ApplicationErrorEvent(error))
}
