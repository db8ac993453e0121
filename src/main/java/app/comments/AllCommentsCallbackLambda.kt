/*
 * One callback class serves the comments screen in four roles chosen by kind, each casting its
 * untyped argument to what that role needs. Kind 1 handles paging load states and passes kind 0 as
 * the empty-list handler. The last branch opens the report sheet and passes kind 2 as its
 * onReport, so a successful report refreshes the list.
 */
package app.comments

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.startup.SingletonActionO
import com.elmerio.features.store.allComments.AllCommentsFragment
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AllCommentsCallbackLambda(
    private val fragment: AllCommentsFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Throws if value is null or not a Boolean; true hides the list and false shows it.
            0 -> {
                val state = value as Boolean
                val view = fragment.binding?.recyclerView
                view?.visibility = if (state) View.GONE else View.VISIBLE
            }
            1 -> {
                val event = value as CombinedLoadStates
                val itemCount = fragment.commentsAdapter.itemCount
                fragment.handleLoadState(
                    refreshState = event.refresh,
                    appendState = event.append,
                    adapterItemCount = itemCount,
                    onEmpty = AllCommentsCallbackLambda(fragment, 0)
                )
            }
            // The comment id is cast but not used, so the cast only checks that value is a Number
            // before the whole list reloads.
            2 -> {
                (value as Number).toLong()
                fragment.refreshComments()
            }
            else -> {
                val commentId = (value as Number).toLong()
                fragment.lifecycleScope.launch {
                    // Reads only the current login value, then stops collecting; a logged-out user
                    // is sent to the activity instead of the sheet.
                    val isActive = fragment.userDataStore.getLoginStream().first()
                    if (isActive) {
                        ReportCommentSheetFragment().apply {
                            arguments = bundleOf("comment_id" to commentId)
                            onReport = AllCommentsCallbackLambda(fragment, 2)
                            show(fragment.childFragmentManager, "ReportCommentSheetFragment")
                        }
                    } else fragment.sendActionToActivity(SingletonActionO)
                }
            }
        }
    }
}
