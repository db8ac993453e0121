/*
 * Routes taps on in-app messages from the notification SDK to the activity's deep-link handling.
 * Only the click callback does work; the prepare callback returns the message data as given, and
 * the shown and dismissed callbacks are empty.
 */
package app.startup

import android.content.Context
import com.elmerio.features.mainActivity.MainActivity
import com.webengage.sdk.android.actions.render.InAppNotificationData
import com.webengage.sdk.android.callbacks.InAppNotificationCallbacks
import org.json.JSONObject

class InAppClickHandler(val activity: MainActivity) : InAppNotificationCallbacks {
    override fun onInAppNotificationClicked(context: Context?, data: InAppNotificationData?, s: String?): Boolean {
        data?.data?.optJSONArray("actions")?.let { array ->
            var deepLinkAction: JSONObject? = null
            // Only the first action whose type is DEEP_LINK is used. The loop stops there, so a
            // later deep link in the same array is ignored.
            for (i in 0 until array.length()) {
                val action = array.getJSONObject(i)
                if (action.optString("type") == "DEEP_LINK") {
                    deepLinkAction = action
                    break
                }
            }
            deepLinkAction?.optString("actionLink")?.let {
                MainActivity.handleDeepLink(activity, it)
            }
        }
        return true
    }

    override fun onInAppNotificationPrepared(context: Context?, data: InAppNotificationData?): InAppNotificationData = data!!

    override fun onInAppNotificationDismissed(context: Context?, data: InAppNotificationData?) {}

    override fun onInAppNotificationShown(context: Context?, data: InAppNotificationData?) {}
}
