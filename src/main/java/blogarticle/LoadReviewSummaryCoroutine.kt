/*
 * Runs as a suspending block in a coroutine scope, passing its holder and comments to the
 * fragment's commentsLoadCoroutine.
 */
package blogarticle

import app.blogarticle.handlers.commentsLoadCoroutine
import app.ui.checkout.RatingCommentsViewHolder
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import com.elmerio.models.Comment
import kotlinx.coroutines.CoroutineScope

/** Fills the article's comments section with the comments that arrived (see commentsLoadCoroutine). */
class LoadReviewSummaryCoroutine(
    private val holder: RatingCommentsViewHolder,
    private val comments: ArrayList<Comment>,
    private val fragment: BlogArticleFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The comments go over as a new ArrayList<Any> copy, and the scope argument is not used.
        fragment.commentsLoadCoroutine(holder, ArrayList<Any>(comments))
    }
}
