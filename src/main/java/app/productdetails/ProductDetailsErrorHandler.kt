/*
 * Handles a failed comment-like request: an error code of exactly 409 is reported as a successful
 * like of the comment, while a null or any other code is dispatched as an application error event.
 */
package app.productdetails

import app.action.ApplicationErrorEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.productDetails.ProductDetailsViewModel

internal class ProductDetailsErrorHandler(
    private val viewModel: ProductDetailsViewModel,
    private val commentId: Long,
) {
    suspend fun invoke(error: ApplicationError) {
        val code = error.errorCode
        if (code != null && code == 409) {
            viewModel.submitDelegate(OnLikeCommentSuccess(commentId))
        } else {
            viewModel.dispatchAction(ApplicationErrorEvent(error))
        }
    }

}
