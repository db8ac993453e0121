/*
 * Runs the article screen's repository requests through the base view model's launchers and hands
 * the results to callback objects that hold this view model. The article request always asks for
 * fresh data. The comments request targets the "blogs" endpoint and refreshes only when forced.
 */
package com.elmerio.features.store.blogArticle

import app.api.StoreRepository
import app.blogarticle.handlers.ApplicationErrorHandler
import app.blogarticle.handlers.BlogArticleResponseHandler
import callbacks.ArticleRequestCallback
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.elmerio.domain.responseHandler.ApplicationError

@HiltViewModel
class BlogArticleViewModel @Inject constructor(
    private val storeRepository: StoreRepository,
) : BaseViewModel() {


    /** The repository, under the name the article's click handler reads it by. */
    val repository: StoreRepository get() = storeRepository

    /** A request of the article screen: launchSafely under the name its handlers call. */
    fun <T> request(flow: Flow<T>, onSuccess: (T) -> Unit, onError: (suspend (ApplicationError) -> Unit)? = null) =
        launchSafely(flow, onSuccess, onError)

    /**
     * Every call passes isRefresh = true, and failures go to ApplicationErrorHandler.
     */
    fun loadArticle(articleId: Long) {
        launchSafely(
            flow = storeRepository.fetchArticleById(articleId, isRefresh = true),
            ArticleRequestCallback(this, articleId, 3),
            ApplicationErrorHandler(this)
        )

    }

    /**
     * force defaults to false; the fragment passes true after a MessageResponseEvent, and no error
     * callback is supplied here.
     */
    fun fetchComments(articleId: Long, force: Boolean = false) {
        launchSimple(
            this,
            flow = storeRepository.fetchStoreComments(
                endpoint = "blogs",
                id = articleId,
                force
            ),
            onSuccess = BlogArticleResponseHandler(this, false)
        )

    }

}
