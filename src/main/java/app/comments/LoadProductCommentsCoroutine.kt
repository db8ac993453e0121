/*
 * Feeds product-comment paging data into the adapter; any state other than
 * GetProductCommentsSuccess makes the cast throw.
 */
package app.comments

import app.action.UiAction
import com.elmerio.features.store.allComments.AllCommentsFragment

suspend fun AllCommentsFragment.loadProductComments(state: UiAction) {
    commentsAdapter.submitData((state as GetProductCommentsSuccess).productComments)
}
