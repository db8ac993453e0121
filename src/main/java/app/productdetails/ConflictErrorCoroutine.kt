/*
 * Maps an ApplicationError for a comment: code 409 submits OnUnlikeCommentSuccess for commentId,
 * and every other code is dispatched as an ApplicationErrorEvent.
 */
package app.productdetails

import app.action.ApplicationErrorEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.productDetails.ProductDetailsViewModel

suspend fun ProductDetailsViewModel.ConflictErrorCoroutine(errorEvent: ApplicationError, commentId: Long) {
    when(errorEvent.errorCode){
        409 -> submitDelegate(OnUnlikeCommentSuccess(commentId))
        else -> dispatchAction(ApplicationErrorEvent(errorEvent))
    }
}
