/*
 * Sends each adapter load-state change to callback kind 1, which passes it on to handleLoadState.
 */
package app.comments

import com.elmerio.features.store.allComments.AllCommentsFragment

fun AllCommentsFragment.registerLoadState() {
    commentsAdapter.addLoadStateListener(AllCommentsCallbackLambda(this, 1))
}
