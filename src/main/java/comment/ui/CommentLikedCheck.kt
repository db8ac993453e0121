/*
 * Runs a LikedBlogCheckQuery for a comment through the holder's sdkInstance and returns its first
 * value, or false without one.
 */
package comment.ui

import com.elmerio.models.Comment
import kotlinx.coroutines.flow.first
import app.config.LikedBlogCheckQuery

class CommentLikedCheck(private val holder: CommentViewHolder, private val comment: Comment) {

    suspend fun check(): Boolean {
        holder.sdkInstance?.let { sdk ->
            val now = comment.id ?: 0L
            val query = LikedBlogCheckQuery(
                sdk.buildWalletRequest(), now, 1
            )

            return query.first()
        }

        return false
    }
}
