package app.notificationscreen

import com.elmerio.models.Notification

/** A tap on a row of the notifications list, with the row's notification. */
fun interface NotificationClickListener {
    fun onNotificationClicked(notification: Notification)
}
