/*
 * Success callback for loading and posting comments. Types 0, 1 and 2 wrap a PagingData of Comment
 * in the blog, product or page comments event, and every other type treats the result as the
 * response to a posted comment.
 */
package app.comments

import androidx.paging.PagingData as ApiResult
import app.comments.GetBlogCommentsSuccess as BlogCommentsSuccess
import app.comments.GetPageCommentsSuccess as PageCommentsSuccess
import app.comments.GetProductCommentsSuccess as ProductCommentsSuccess
import app.comments.CommentsRefreshEvent as CommentAddedSuccess
import com.elmerio.models.Comment
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.ResponseModel
import app.action.ShowSuccessMessage

/**
 * Posts a comments result as the event matching [type]; any other type posts the
 * added event and shows the response message.
 */
class CommentResultHandler(private val viewModel: AllCommentsViewModel, private val type: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        if (type == 0) {
            // The caller must pair type with result shape: branches 0 to 2 need a PagingData and
            // the last branch needs a ResponseModel, or the cast throws. Generic arguments are
            // erased, so only the outer class is checked.
            val response = p1 as ApiResult<Comment>
            viewModel.submitDelegate(
                BlogCommentsSuccess(
                    response
                )
            )
        } else if (type == 1) {
            val response = p1 as ApiResult<Comment>
            viewModel.submitDelegate(
                ProductCommentsSuccess(
                    response
                )
            )
        } else if (type == 2) {
            val response = p1 as ApiResult<Comment>
            viewModel.submitDelegate(
                PageCommentsSuccess(
                    response
                )
            )
        } else {
            val response = p1 as ResponseModel<BaseModel>
            // Types such as 3 or -1 both land here. The refresh event is submitted before the
            // message action is dispatched.
            viewModel.submitDelegate(CommentAddedSuccess)
            viewModel.dispatchAction(ShowSuccessMessage(response.data?.message))
        }
    }
}
