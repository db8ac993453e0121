/*
 * On a like success, adds the comment id to the holder and saves it, then redraws the whole list
 * and marks likes as changed.
 */
package app.store.comments

import app.action.UiAction
import app.comments.OnLikeCommentSuccess as LikeCommentSuccess
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment

suspend fun AllCommentsSheetFragment.notifyAfterUnlikeCommentSuspend(it: UiAction) {
        multiTypeHolder.addIdAndSave((it as LikeCommentSuccess).commentId)
        commentsAdapter.notifyDataSetChanged()
        likesChanged = true
    }
