// Stand-in for a MoEngage core internal (the MoEngage SDK is not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt: the data sync asked for at a trigger point (app open). Nothing is sent.
package core.reports

import android.content.Context
import sdk.SdkInstance

object ReportsScheduler {
    fun syncOnTrigger(context: Context, sdkInstance: SdkInstance, triggerPoint: TriggerPoint) {}
}
