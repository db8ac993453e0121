package viewmodel

import app.action.ApplicationErrorEvent
import app.comments.OnLikeCommentSuccess
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.allComments.AllCommentsViewModel
import kotlin.coroutines.Continuation

/**
 * The error of a comment like in the comments sheet: a 409 means the comment is liked already,
 * so it counts as a like; any other error is shown. The continuation argument of the merged
 * coroutine is not used.
 */
class CommentLikeHandler(
    private val viewModel: AllCommentsViewModel,
    private val commentId: Long,
    private val continuation: Continuation<*>?,
) : suspend (ApplicationError) -> Unit {

    override suspend fun invoke(error: ApplicationError) {
        val code = error.errorCode
        if (code != null && code == 409) {
            viewModel.submitDelegate(OnLikeCommentSuccess(commentId))
        } else {
            viewModel.dispatchAction(ApplicationErrorEvent(error))
        }
    }
}
