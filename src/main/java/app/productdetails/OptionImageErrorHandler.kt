package app.productdetails

import app.action.ApplicationErrorEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import details.FileUploadFailed
import kotlin.coroutines.Continuation

/**
 * A failed upload of an option's file on the product details screen: the error is shown and the
 * screen is told the upload failed (FileUploadFailed clears the option's upload state).
 */
class OptionImageErrorHandler(
    private val viewModel: ProductDetailsViewModel,
    // The merged coroutine's continuation; it is not used.
    continuation: Continuation<*>?,
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        viewModel.dispatchAction(ApplicationErrorEvent(error))
        viewModel.submitDelegate(FileUploadFailed)
    }
}
