/*
 * Undoes a like on the open article: removes its id from the liked-blogs store, lowers the shown
 * like count and resets the icon.
 */
package app.blogarticle.handlers

import com.elmerio.features.store.blogArticle.BlogArticleFragment

suspend fun BlogArticleFragment.articleLikeDecrementCoroutine() {
    likedBlogsDataStore.removeId(articleId)

    binding?.iconTextFour?.apply {
        article.likesCount?.let { likes ->
            val count = likes.toInt()
            val newLikes = count - 1
            article.likesCount = newLikes
            // A count of 1 leaves 0 likes, so the title is blanked rather than showing zero; a
            // missing count also blanks it.
            setTitle(if (count > 1) newLikes.toString() else "")
        } ?: setTitle("")
        setIcon("\uf207")
    }
}
