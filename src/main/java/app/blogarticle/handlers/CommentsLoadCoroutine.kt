/*
 * Prepares the comments adapter on the article screen: it sets the header callback, reads the
 * current language once, then binds the comment list with the liked-comments store and the blog
 * settings flags.
 */
package app.blogarticle.handlers

import app.ui.checkout.RatingCommentsViewHolder
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import kotlinx.coroutines.flow.first

suspend fun BlogArticleFragment.commentsLoadCoroutine(adapter: RatingCommentsViewHolder, commentList: ArrayList<Any>) {
    adapter.headerCallback = CommentsHeaderHandler(this, 1)
    // Only the first emitted language is read; a null rtl value is treated as left-to-right.
    val rtl = languageDataStore.observeLanguage().first().rtl ?: false
    adapter.bind(
        commentList,
        null,
        rtl,
        languageWords,
        true,
        likedCommentsDatastore,
        settingsManager.isBlogLikesAndCommentsAllowed(),
        settingsManager.isRatingSummaryShown()
    )
}
