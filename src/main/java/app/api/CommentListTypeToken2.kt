package app.api

import com.elmerio.models.Comment
import com.elmerio.models.ResponseListModel
import u8.ResponseTypeToken

/**
 * Type token for responses parsed as a list of comments.
 */
internal class CommentListTypeToken2 : ResponseTypeToken<ResponseListModel<Comment>>() {
}
