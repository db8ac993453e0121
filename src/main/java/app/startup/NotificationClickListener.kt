/*
 * Turns a tapped OneSignal notification's additional data into a NotificationAlert and hands it to
 * MainActivity.handleNotificationAlert; the alert is dispatched even when there is no data or
 * parsing fails.
 */
package app.startup

import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.DeepLinking
import com.elmerio.models.NotificationAlert

class NotificationClickListener(private val activity: MainActivity) : INotificationClickListener {
    override fun onClick(event: INotificationClickEvent) {
        val notification = event.notification
        val notificationAlert = NotificationAlert()
        try {
            notification.additionalData?.let { addData ->
                val id = if (addData.has("id")) addData.getLong("id") else null
                val type = addData.optString("type", "")
                val url = addData.optString("url", "")
                notificationAlert.additionalData = NotificationAlert.AdditionalData(
                    id ?: 0L,
                    when {
                        // The substring checks run in order, so a type containing both words, such
                        // as "product_category", maps to Category.
                        type.contains("category") -> DeepLinking.DeepLinkType.Category
                        type.contains("product") -> DeepLinking.DeepLinkType.ProductDetails
                        else -> null
                    },
                    url
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        MainActivity.handleNotificationAlert(activity, notificationAlert)
    }
}
