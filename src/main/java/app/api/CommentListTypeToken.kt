/*
 * Gson type token for a ResponseListModel of Comment.
 */
package app.api

import com.google.gson.reflect.TypeToken
import com.elmerio.models.Comment
import com.elmerio.models.ResponseListModel

class CommentListTypeToken : TypeToken<ResponseListModel<Comment>>()
