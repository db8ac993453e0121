/*
 * Sends a click on a comment's report or like button to the matching callback on its
 * CommentViewHolder. Which action runs depends only on the constructor used.
 */
package comment.ui

import android.view.View
import com.elmerio.models.Comment

enum class CommentAction {
    REPORT, LIKE
}

/**
 * Click handler for the report and like buttons of a comment.
 */
class CommentClickHandler private constructor(
    val action: CommentAction,
    val comment: Comment,
    val holder: CommentViewHolder,
) : (View) -> Unit {

    /**
     * Comment first, then holder, gives REPORT. The next constructor flips the order to give LIKE.
     */
    constructor(comment: Comment, holder: CommentViewHolder) : this(CommentAction.REPORT, comment, holder)

    constructor(holder: CommentViewHolder, comment: Comment) : this(CommentAction.LIKE, comment, holder)

    override fun invoke(view: View) {
        when (action) {
            // A comment with a null id reports nothing, and a null callback ignores the click.
            CommentAction.REPORT -> comment.id?.let { id -> holder.onReportClick?.invoke(id) }
            CommentAction.LIKE -> holder.onLikeClick?.invoke(comment)
        }
    }
}
