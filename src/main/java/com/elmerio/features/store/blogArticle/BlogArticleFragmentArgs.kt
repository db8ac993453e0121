package com.elmerio.features.store.blogArticle

import android.os.Bundle

/**
 * The arguments of the blog article screen, as the navigation graph passes them: the article's
 * id under "article_id". The screens that open an article put the id as text (an empty text when
 * the article had none), so a text id is read as a number, and a missing or unreadable one is 0.
 */
data class BlogArticleFragmentArgs(val articleId: Long) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BlogArticleFragmentArgs {
            val id = when (val value = bundle.get("article_id")) {
                is Number -> value.toLong()
                is String -> value.toLongOrNull() ?: 0L
                else -> 0L
            }
            return BlogArticleFragmentArgs(id)
        }
    }
}
