/*
 * Submits the page comments from a success action to the liked-comments adapter, then smoothly
 * scrolls the list to the top when the binding exists.
 */
package app.store.comments

import app.action.UiAction
import app.comments.GetPageCommentsSuccess as PageCommentsSuccess
import app.databinding.SheetFragmentAllCommentsBinding as AllCommentsSheetBinding
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment

suspend fun AllCommentsSheetFragment.scrollListToTopAfterUpdate(it: UiAction) {
        likedCommentsAdapter.submitData((it as PageCommentsSuccess).pageComments)
        (binding as AllCommentsSheetBinding?)?.recyclerView?.smoothScrollToPosition(0)
    }
