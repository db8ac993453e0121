package branches

import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel

/**
 * The error callback of the scope change: the sheet hears that the change failed
 * (scopeErrorHandler) and stays open.
 */
class ScopeUpdateSuspendLambda(
    private val viewModel: BranchesViewModel,
    private val completion: Any?,
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) = scopeErrorHandler(viewModel)
}
