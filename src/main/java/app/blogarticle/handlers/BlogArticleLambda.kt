/*
 * Holds curried callback factories for the blog article fragment: each value takes a fragment and
 * returns a no-argument lambda bound to it, so the callback reads the fragment's state when it
 * runs rather than when it is built. The invoke operator picks one of two callbacks by a numeric
 * kind.
 */
package app.blogarticle.handlers

import app.startup.ShareClickedAction
import sheet.SheetType as CommentType
import app.util.ElmerioUtils
import androidx.core.os.bundleOf as createBundle
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.blogArticle.BlogArticleFragment

/**
 * Lambda callbacks for BlogArticleFragment
 */
internal object BlogArticleLambda {
    /**
     * Reads the article_id argument, falling back to an empty string when that key is absent.
     */
    val articleIdProvider = { fragment: BlogArticleFragment ->
        { fragment.arguments?.getString("article_id", "").toString() }
    }.run { this }

    val shareAction = { fragment: BlogArticleFragment ->
        { fragment.viewModel.dispatchAction(ShareClickedAction) }
    }.run { this }

    val onCommentsClicked = { fragment: BlogArticleFragment ->
        {
            val sheet = AllCommentsSheetFragment()
            // The sheet receives the blog sheet type and this article's ID, and product_details is
            // passed as null.
            sheet.arguments = createBundle(
                Pair("sheetType", CommentType.Blog),
                Pair("contentId", fragment.articleId),
                Pair("product_details", null)
            )
            // Shown on the child fragment manager, so the sheet is tied to this fragment's
            // lifecycle.
            sheet.show(fragment.childFragmentManager, "AllCommentsSheetFragment")
        }
    }.run { this }

    val retryAction = { fragment: BlogArticleFragment -> { fragment.viewModel.loadArticle(fragment.articleId) } }.run { this }

    // Helper to resolve article ID
    val articleIdFromDeepLink = { fragment: BlogArticleFragment ->
        {
            (fragment.lazyDependency.value as String).toLongOrNull()
                ?: ElmerioUtils.extractArticleId(fragment.lazyDependency.value as String)
        }
    }.run { this }

    val fragmentProvider = { fragment: BlogArticleFragment -> { fragment } }.run { this }

    /**
     * The fragment's callbacks by number, as it builds them: 4 is the network state view's retry
     * (retryAction); any other number is the comment row's login prompt, which opens the login.
     */
    operator fun invoke(fragment: BlogArticleFragment, kind: Int): () -> Unit = when (kind) {
        // For example, kind 4 reloads the article, while kind 0 or 7 opens the login screen
        // through the network monitor.
        4 -> retryAction(fragment)
        else -> { { fragment.networkMonitor.openLogin(fragment.requireActivity()) } }
    }
}
