package app.blogarticle.handlers

import com.elmerio.features.store.blogArticle.BlogArticleFragment

/**
 * The header of the article's comments section: a tap opens all the article's comments in their
 * sheet (BlogArticleLambda.onCommentsClicked). [kind] is the number the comments loader gives it (1).
 */
class CommentsHeaderHandler(private val fragment: BlogArticleFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        BlogArticleLambda.onCommentsClicked(fragment)()
    }
}
