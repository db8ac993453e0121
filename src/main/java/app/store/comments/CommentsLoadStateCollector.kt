/*
 * Registers a load-state listener on the fragment's liked-comments adapter, sending each change to
 * a kind-0 CommentsSheetCallback.
 */
package app.store.comments

import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment

class CommentsLoadStateCollector(
    private val fragment: AllCommentsSheetFragment,
) {
    suspend operator fun invoke() {
        fragment.likedCommentsAdapter.addLoadStateListener(CommentsSheetCallback(fragment, 0))
    }
}
