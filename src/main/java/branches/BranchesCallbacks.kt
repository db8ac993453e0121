package branches

import app.action.ApplicationErrorEvent
import branches2.OnDeleteMyAddressSuccess
import branches2.OnGetMyAddressSuccess
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.menuTheme.branches.BranchesViewModel
import com.elmerio.models.Branch

/**
 * Hands a loaded list to the branches screen itself (its onAction): [kind] 1 the branches, which the
 * screen lists for pickup (its action of type 1, OnDeleteMyAddressSuccess, fills the branch list),
 * 3 the saved addresses, listed for delivery.
 */
class BranchesResultLambda(private val viewModel: BranchesViewModel, private val kind: Int) : (ArrayList<Branch>) -> Unit {
    override fun invoke(list: ArrayList<Branch>) {
        if (kind == 1) viewModel.submitDelegate(OnDeleteMyAddressSuccess(list))
        else viewModel.submitDelegate(OnGetMyAddressSuccess(list))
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
