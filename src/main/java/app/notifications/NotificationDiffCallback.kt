/*
 * Tells the paging adapter how to diff notifications: an equal id means the same row, and full
 * equality decides whether that row must be rebound.
 */
package app.notifications

import androidx.recyclerview.widget.DiffUtil
import com.elmerio.models.Notification

object NotificationDiffCallback : DiffUtil.ItemCallback<Notification>() {
    override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        return oldItem == newItem
    }
}
