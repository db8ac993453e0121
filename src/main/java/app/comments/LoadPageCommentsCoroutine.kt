/*
 * Feeds page-comment paging data into the adapter; any state other than GetPageCommentsSuccess
 * makes the cast throw.
 */
package app.comments

import app.action.UiAction
import com.elmerio.features.store.allComments.AllCommentsFragment

suspend fun AllCommentsFragment.loadPageComments(state: UiAction) {
    commentsAdapter.submitData((state as GetPageCommentsSuccess).pageComments)
}
