/*
 * Supplies report-sheet values by kind: 0 returns the comment_id argument, or 0L without
 * arguments, and any other kind returns the fragment itself.
 */
package app.store.comments

import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment

class ReportCommentArgsLambda(
    private val fragment: ReportCommentSheetFragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> fragment.arguments?.getLong("comment_id") ?: 0L
        else -> fragment
    }
}
