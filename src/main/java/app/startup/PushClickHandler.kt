/*
 * Opens the deep link carried by a tapped push notification through the activity. The other
 * callbacks pass the notification data through or do nothing.
 */
package app.startup

import android.content.Context
import com.elmerio.features.mainActivity.MainActivity
import com.webengage.sdk.android.actions.render.PushNotificationData
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks

class PushClickHandler(val activity: MainActivity) : PushNotificationCallbacks {
    override fun onPushNotificationClicked(context: Context?, data: PushNotificationData?): Boolean {
        // The link is read from the payload's cta object. If the data, payload or cta object is
        // missing, nothing is opened, but true is still returned.
        data?.pushPayloadJSON?.optJSONObject("cta")?.optString("actionLink")?.let {
            MainActivity.handleDeepLink(activity, it)
        }
        return true
    }

    override fun onPushNotificationActionClicked(context: Context?, data: PushNotificationData?, s: String?): Boolean = false

    override fun onPushNotificationReceived(context: Context?, data: PushNotificationData?): PushNotificationData = data!!

    override fun onPushNotificationShown(context: Context?, data: PushNotificationData?) {}

    override fun onPushNotificationDismissed(context: Context?, data: PushNotificationData?) {}
}
