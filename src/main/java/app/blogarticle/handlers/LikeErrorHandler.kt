/*
 * Handles failures of like and unlike requests. Ordinary errors are dispatched as application
 * error events, while a conflict sends the event a successful request would, picked by the unliked
 * flag.
 */
package app.blogarticle.handlers

import app.action.ApplicationErrorEvent
import blogarticle.DecrementLikeAction as BlogUnlikedEvent
import blogarticle.LikeArticleAction as BlogLikedEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.blogArticle.BlogArticleViewModel

class LikeErrorHandler(
    private val viewModel: BlogArticleViewModel,
    private val unliked: Boolean = false
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(param: ApplicationError) {
        // A 409 conflict is handled like a successful like/unlike
        if (param.errorCode != 409) {
            viewModel.dispatchAction(ApplicationErrorEvent(param))
        } else {
            // Same event as BlogArticleResponseHandler's else branch for the same flag.
            viewModel.submitDelegate(if (unliked) BlogUnlikedEvent else BlogLikedEvent)
        }
    }
}
