package app.notificationholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellNotificationBinding as NotificationItemBinding

/** A row of the notifications list; the adapter binds through [binding]. */
class NotificationViewHolder(val binding: NotificationItemBinding) : RecyclerView.ViewHolder(binding.root)
