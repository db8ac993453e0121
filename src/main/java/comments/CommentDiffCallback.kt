/*
 * Lets a paged comment list diff its rows: two comments are the same row when their ids match, and
 * unchanged when they are equal.
 */
package comments

import androidx.recyclerview.widget.DiffUtil
import com.elmerio.models.Comment

object CommentDiffCallback : DiffUtil.ItemCallback<Comment>() {
    override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
        return oldItem == newItem
    }
}
