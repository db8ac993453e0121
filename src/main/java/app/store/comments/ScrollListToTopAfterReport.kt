/*
 * Submits the blog comments from a success action to the comments adapter, then smoothly scrolls
 * the list to the top when the binding exists.
 */
package app.store.comments

import app.action.UiAction
import app.comments.GetBlogCommentsSuccess as BlogCommentsSuccess
import app.databinding.SheetFragmentAllCommentsBinding as AllCommentsSheetBinding
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment

suspend fun AllCommentsSheetFragment.scrollListToTopAfterReport(it: UiAction) {
        commentsAdapter.submitData((it as BlogCommentsSuccess).blogComments)
        (binding as AllCommentsSheetBinding?)?.recyclerView?.smoothScrollToPosition(0)
    }
