/*
 * Turns the result of a like, report or unlike call for one comment into an AllCommentsViewModel
 * event, with the event chosen by the type fixed at construction.
 */
package app.comments

import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.ResponseModel
import app.action.ShowSuccessMessage
import app.comments.OnLikeCommentSuccess as LikeCommentSuccess
import app.comments.OnUnlikeCommentSuccess as UnlikeCommentSuccess
import app.comments.PostReportCommentSuccess as ReportCommentSuccess

/** Posts the event for a comment action result; type 1 also shows the response message. */
class CommentActionHandler(
    private val viewModel: AllCommentsViewModel,
    private val commentId: Long,
    private val type: Int   // 0=like, 1=report, else=unlike
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> viewModel.submitDelegate(LikeCommentSuccess(commentId))
            1 -> {
                // Only the report path casts the result, so like and unlike results may be
                // anything, including null. A null data field passes a null message through.
                val response = p1 as ResponseModel<BaseModel>
                viewModel.dispatchAction(ShowSuccessMessage(response.data?.message))
                viewModel.submitDelegate(ReportCommentSuccess(commentId))
            }
            else -> viewModel.submitDelegate(UnlikeCommentSuccess(commentId))
        }
    }
}
