/*
 * Forwards each ApplicationError given to this suspend function to the view model's
 * submitDelegate, wrapped in an ApplicationErrorEvent.
 */
package app.preview

import app.action.ApplicationErrorEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeViewModel

class AppPreviewQrCodeErrorHandler(
    private val viewModel: AppPreviewQrCodeViewModel,
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(value: ApplicationError) {
        viewModel.submitDelegate(ApplicationErrorEvent(value))
    }
}
