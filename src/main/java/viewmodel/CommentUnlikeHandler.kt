package viewmodel

import app.action.ApplicationErrorEvent
import app.comments.OnUnlikeCommentSuccess
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.allComments.AllCommentsViewModel
import kotlin.coroutines.Continuation

/**
 * The error of a comment unlike in the comments sheet: a 409 means the like is gone already, so it
 * counts as an unlike (as the product details screen treats it); any other error is shown. The
 * continuation argument of the merged coroutine is not used.
 */
class CommentUnlikeHandler(
    private val viewModel: AllCommentsViewModel,
    private val commentId: Long,
    private val continuation: Continuation<*>?,
) : suspend (ApplicationError) -> Unit {

    override suspend fun invoke(error: ApplicationError) {
        val code = error.errorCode
        if (code != null && code == 409) {
            viewModel.submitDelegate(OnUnlikeCommentSuccess(commentId))
        } else {
            viewModel.dispatchAction(ApplicationErrorEvent(error))
        }
    }
}
