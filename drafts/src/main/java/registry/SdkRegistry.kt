// Stand-in for the MoEngage core's per-instance registry (not served on Maven Central): one reports
// manager per SDK instance and the sync handler that the report task runs for other task types (it
// batches and syncs the stored data); reached under this name from core/reports/ReportsTask.kt.
// Members called there only. In drafts because ReportsManager is still left out.
package registry

import android.content.Context
import appstate.AppStateTracker
import core.reports.ReportsManager
import core.reports.TriggerPoint
import sdk.SdkInstance

object SdkRegistry {
    private val reportsManagers = HashMap<String, ReportsManager>()

    fun reportsManager(sdkInstance: SdkInstance): ReportsManager = synchronized(this) {
        reportsManagers.getOrPut(sdkInstance.instanceMeta.instanceId) { ReportsManager(sdkInstance) }
    }

    fun syncHandler(context: Context, sdkInstance: SdkInstance): Runnable = Runnable {
        reportsManager(sdkInstance).batchAndSyncData(context, TriggerPoint.APP_BACKGROUND, AppStateTracker.isForeground)
    }
}
