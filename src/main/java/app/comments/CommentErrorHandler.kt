/*
 * Error callback for a call that likes one comment, reporting back through the shared
 * AllCommentsViewModel.
 */
package app.comments

import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.allComments.AllCommentsViewModel
import app.action.ApplicationErrorEvent
import app.comments.OnLikeCommentSuccess as LikeCommentSuccess
import app.comments.OnUnlikeCommentSuccess as UnlikeCommentSuccess

/** Handles a like-comment error: a 409 conflict counts as liked, anything else is dispatched as an error. */
class CommentErrorHandler(
    private val viewModel: AllCommentsViewModel,
    private val commentId: Long
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(p1: ApplicationError) {
        // A 409 posts the same event as the like success path in CommentActionHandler, so the
        // comment shows as liked whether the call succeeded or hit the conflict.
        if (p1.errorCode == 409) {
            viewModel.submitDelegate(LikeCommentSuccess(commentId))
        } else {
            viewModel.dispatchAction(
                ApplicationErrorEvent(
                    p1
                )
            )
        }
    }
}
