/*
 * Suspending failure callback for the product lookup: each ApplicationError is wrapped in an
 * ApplicationErrorEvent and passed to the view model's submitDelegate.
 */
package app.qrcode

import app.action.ApplicationErrorEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.qrCode.QrCodeViewModel

class QrCodeErrorHandler(
    private val viewModel: QrCodeViewModel
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        viewModel.submitDelegate(ApplicationErrorEvent(error))
    }
}
