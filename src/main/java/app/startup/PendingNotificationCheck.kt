/*
 * After 500 ms, dispatches a NotificationAlert stored under the intent's "notification" extra; an
 * absent extra or one of another type is ignored.
 */
package app.startup

import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.NotificationAlert
import kotlinx.coroutines.delay

suspend fun MainActivity.checkPendingNotification() {
    delay(500)
    (intent.getSerializableExtra("notification") as? NotificationAlert)?.let {
        MainActivity.handleNotificationAlert(this, it)
    }
}
