package app.blogarticle.handlers

import app.databinding.StorePageBinding
import com.elmerio.features.store.blogArticle.BlogArticleFragment

// Extension function to update article like status
 internal suspend fun BlogArticleFragment.likeArticleUpdater() {
        // Mark this article as liked in the data store
        likedBlogsDataStore.addId(articleId)

        // Update the article like button UI
        (binding as StorePageBinding?)?.let {
            // The UI updates only when binding and iconTextFour exist. The data store write above
            // runs regardless.
            it.iconTextFour?.let {
                val likesCount = article.likesCount?.toInt()
                // A null count stays null, and the title then falls back to "1".
                if (likesCount != null) {
                    article.likesCount = likesCount.plus(1)
                }

                // Update UI: mark as liked and increase count
                it.setTitle(article.likesCount?.toString() ?: "1")
                it.setIcon("\uf206")
            }
        }
    }
