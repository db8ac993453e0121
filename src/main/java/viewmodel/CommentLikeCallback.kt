package viewmodel

import app.comments.OnLikeCommentSuccess
import app.comments.OnUnlikeCommentSuccess
import com.elmerio.features.store.allComments.AllCommentsViewModel

/**
 * The answer to a like (kind 0) or unlike (any other kind) of a comment in the comments sheet:
 * reports it to the sheet; the response body is not read.
 */
class CommentLikeCallback(
    private val viewModel: AllCommentsViewModel,
    private val commentId: Long,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(response: Any?) {
        when (kind) {
            0 -> viewModel.submitDelegate(OnLikeCommentSuccess(commentId))
            else -> viewModel.submitDelegate(OnUnlikeCommentSuccess(commentId))
        }
    }
}
