package app.api

import com.elmerio.models.Comment
import com.elmerio.models.ResponseListModel
import com.google.gson.reflect.TypeToken as ResponseTypeToken

/**
 * Type token for responses parsed as a list of comments.
 */
internal class CommentListTypeToken2 : ResponseTypeToken<ResponseListModel<Comment>>() {
}
