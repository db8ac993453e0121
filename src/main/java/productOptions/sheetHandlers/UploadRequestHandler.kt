package productOptions.sheetHandlers

import app.action.ApplicationErrorEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.productOptions.ProductOptionsViewModel
import kotlin.coroutines.Continuation
import productoptions.UploadFailedAction

/**
 * A failed upload of a file option in the product option sheet: the error is shown and the sheet
 * is told (UploadFailedAction clears the option's images so the user can retry).
 */
class UploadRequestHandler(
    private val viewModel: ProductOptionsViewModel,
    // The merged coroutine's continuation; it is not used.
    continuation: Continuation<*>?,
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        viewModel.dispatchAction(ApplicationErrorEvent(error))
        viewModel.submitDelegate(UploadFailedAction)
    }
}
