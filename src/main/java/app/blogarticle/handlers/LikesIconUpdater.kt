/*
 * Shows the like button and refreshes it from the fragment's article: the count text comes from
 * the article model, and the icon from a one-shot read of whether this article's ID is stored as
 * liked.
 */
package app.blogarticle.handlers

import android.view.View
import app.config.LikedBlogCheckQuery
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import com.elmerio.views.widgets.ElmerioTextWithIconView
import kotlinx.coroutines.flow.first

/**
 * Extension function for ElmerioTextWithIconView
 */
 internal suspend fun ElmerioTextWithIconView.likesIconUpdater(fragment: BlogArticleFragment) {
        visibility = View.VISIBLE

        // Set likes count text
        fragment.article.likesCount?.toInt()?.let {
            // A count of zero or less shows blank text, and a null count leaves the title
            // untouched.
            setTitle(if (it > 0)
                fragment.article.likesCount?.toString().orEmpty()
            else {
                ""
            })
        }

        val isLiked =
            LikedBlogCheckQuery(
                fragment.likedBlogsDataStore.createParams(),
                fragment.articleId,
                0
            ).first()

        // Set icon based on liked status
        if (isLiked) {
            setIcon("\uf206")
        } else {
            setIcon("\uf207")
        }
    }
