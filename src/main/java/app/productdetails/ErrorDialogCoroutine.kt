package app.productdetails

import app.action.ApplicationErrorEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.productDetails.ProductDetailsViewModel

/**
 * Submits the error state, then dispatches the error as an [ApplicationErrorEvent].
 */
suspend fun ProductDetailsViewModel.ErrorDialogCoroutine(errorEvent: ApplicationError) {
    submitDelegate(ProductDetailsEvent.ERROR)
    // This runs after the ERROR state is submitted; every error gets both calls.
    dispatchAction(ApplicationErrorEvent(errorEvent))
}
