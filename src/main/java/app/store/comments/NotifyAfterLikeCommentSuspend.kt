/*
 * On an unlike success, removes the comment id from the holder and saves it, then redraws the
 * whole list and marks likes as changed.
 */
package app.store.comments

import app.action.UiAction
import app.comments.OnUnlikeCommentSuccess as UnlikeCommentSuccess
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment

suspend fun AllCommentsSheetFragment.notifyAfterLikeCommentSuspend(it: UiAction) {
        multiTypeHolder.removeIdAndSave((it as UnlikeCommentSuccess).commentId)
        commentsAdapter.notifyDataSetChanged()
        likesChanged = true
    }
