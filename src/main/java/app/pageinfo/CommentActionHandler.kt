/*
 * Turns a comment id into either removing that comment from the page's list or starting the report
 * flow. The report path reads the login state once in the fragment's lifecycle scope and opens a
 * report sheet whose callback is a new mode-0 handler, so a finished report removes the comment
 * from the list.
 */
package app.pageinfo

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.startup.LoginRequiredAction
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.features.store.pageInfo.PageInfoFragment
import com.elmerio.models.Comment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CommentActionHandler(
    private val fragment: PageInfoFragment,
    private val mode: Int
) : (Number) -> Unit {
    // Mode 0 drops a reported comment from the list; any other mode opens the report sheet for a signed-in user.
    override fun invoke(id: Number) {
        when (mode) {
            0 -> {
                val target = id.toLong()
                val adapter = fragment.pageListAdapter
                val items = adapter.items
                // Every adapter item must be a Comment, or this cast throws; an Int id of 7
                // matches a comment whose id is 7L.
                val index = items.indexOfFirst { (it as Comment).id == target }
                // A miss gives index -1, and then nothing is removed.
                if (index < 0) return
                items.removeAt(index)
                // Removing first and then notifying with the same index keeps the adapter's
                // positions in step with its list.
                adapter.notifyItemRemoved(index)
            }
            else -> fragment.lifecycleScope.launch {
                // first() reads the login state once instead of collecting it.
                val loggedIn = fragment.productSettings.isLoggedInFlow.first()
                if (loggedIn) {
                    val sheet = ReportCommentSheetFragment()
                    sheet.arguments = bundleOf("comment_id" to id.toLong())
                    sheet.onReport = CommentActionHandler(fragment, 0)
                    sheet.show(fragment.childFragmentManager, "ReportCommentSheetFragment")
                } else {
                    fragment.handleAction(LoginRequiredAction)
                }
            }
        }
    }
}
