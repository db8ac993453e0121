// Stand-in for the MoEngage SDK's core utilities (not served on Maven Central), reached under this
// shortened name from app/shared/InAppCampaignManager.kt: the device type and whether the app may
// post notifications. Members called there only.
package app.sync3

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import androidx.core.app.NotificationManagerCompat
import model.DeviceType

object Log2 {
    @JvmStatic
    fun getDeviceType(context: Context): DeviceType {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager?
        if (uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) return DeviceType.TV
        val screenSize = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return if (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE) DeviceType.TABLET else DeviceType.MOBILE
    }

    @JvmStatic
    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
