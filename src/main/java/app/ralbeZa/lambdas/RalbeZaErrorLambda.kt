/*
 * Suspend error handler for the ralbeZa view model: a 404 error submits a ProductActionListener
 * built from showDialog and requestId, while any other or missing code is dispatched as an
 * ApplicationErrorEvent.
 */
package app.ralbeZa.lambdas

import app.action.ApplicationErrorEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel

internal class RalbeZaErrorLambda(
    private val requestId: Long,
    private val viewModel: RalbeZaViewModel,
    private val showDialog: Boolean,
) {
    suspend operator fun invoke(error: ApplicationError) {
        val errorCode = error.errorCode
        if (errorCode == null || errorCode != 404) {
            viewModel.dispatchAction(ApplicationErrorEvent(error))
        } else {
            viewModel.submitDelegate(ProductActionListener(showDialog, requestId))
        }
    }
}
