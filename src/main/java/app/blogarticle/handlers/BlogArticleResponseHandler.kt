/*
 * Maps results of blog article requests to view model events by the result's shape: a single
 * response shows a success message, a list response delivers comments (a null list becomes empty),
 * and any other value counts as a finished like or unlike, chosen by the unliked flag.
 */
package app.blogarticle.handlers

import app.action.ShowSuccessMessage
import app.blogarticle.handlers.GetBlogsCommentsSuccess as ArticleListEvent
import blogarticle.DecrementLikeAction as BlogUnlikedEvent
import blogarticle.LikeArticleAction as BlogLikedEvent
import blogarticle.MessageResponseEvent
import com.elmerio.models.Comment
import com.elmerio.features.store.blogArticle.BlogArticleViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel

class BlogArticleResponseHandler(
    private val viewModel: BlogArticleViewModel,
    private val unliked: Boolean = false
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (param) {
            is ResponseModel<*> -> {
                viewModel.submitDelegate(MessageResponseEvent)
                // The message is read from the data cast to BaseModel; null data gives a null
                // message.
                viewModel.dispatchAction(ShowSuccessMessage((param.data as BaseModel?)?.message))
            }

            is ResponseListModel<*> -> viewModel.submitDelegate(
                @Suppress("UNCHECKED_CAST")
                ArticleListEvent(param.data as ArrayList<Comment>? ?: ArrayList())
            )

            // Result of a like or unlike request
            else -> viewModel.submitDelegate(if (unliked) BlogUnlikedEvent else BlogLikedEvent)
        }
    }
}
