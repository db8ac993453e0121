// Stand-in for the test in-app task of the MoEngage in-app SDK (not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt: the in-app module is never enabled here, so running it shows nothing.
package app.shared

import android.content.Context
import sdk.SdkInstance

class ShowNortaVanTask(val context: Context, val sdkInstance: SdkInstance, val campaignId: String, val kind: Int) : Runnable {
    override fun run() {
        sdkInstance.logger.log { "InApp_8.7.1_ShowTestInApp: campaign $campaignId not shown, in-apps are disabled" }
    }
}
