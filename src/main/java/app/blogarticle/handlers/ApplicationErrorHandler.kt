/*
 * Turns any application error into one network-state event submitted to the blog article view
 * model, ignoring the error's details.
 */
package app.blogarticle.handlers

import blogarticle.ShowNetworkStateAction as LoadFailedEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.blogArticle.BlogArticleViewModel

class ApplicationErrorHandler(private val viewModel: BlogArticleViewModel) : suspend (ApplicationError) -> Unit{
    override suspend fun invoke(param: ApplicationError) { viewModel.submitDelegate(LoadFailedEvent) }
}
