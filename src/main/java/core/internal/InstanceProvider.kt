// Stand-in for MoEngage core's per-instance provider (the MoEngage SDK is not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt: one reports handler (core.reports.ReportsManager), one repository and one
// activity handler per SDK instance.
package core.internal

import android.content.Context
import core.reports.ReportsManager
import sdk.SdkInstance

object InstanceProvider {
    private val reportsHandlers = HashMap<String, ReportsManager>()
    private val repositories = HashMap<String, CoreRepository>()
    private val activityHandlers = HashMap<String, ActivityHandler>()

    @JvmStatic
    fun getReportsHandler(sdkInstance: SdkInstance): ReportsManager = synchronized(this) {
        reportsHandlers.getOrPut(sdkInstance.instanceMeta.instanceId) { ReportsManager(sdkInstance) }
    }

    @JvmStatic
    fun getRepository(context: Context, sdkInstance: SdkInstance): CoreRepository = synchronized(this) {
        repositories.getOrPut(sdkInstance.instanceMeta.instanceId) { CoreRepository(context.applicationContext ?: context, sdkInstance) }
    }

    @JvmStatic
    fun getActivityHandler(context: Context, sdkInstance: SdkInstance): ActivityHandler = synchronized(this) {
        activityHandlers.getOrPut(sdkInstance.instanceMeta.instanceId) { ActivityHandler(sdkInstance) }
    }

    /** Tracks the activities of an instance; the stand-in keeps only the last one started. */
    class ActivityHandler(val sdkInstance: SdkInstance) {
        var lastStarted: Any? = null
            private set

        fun onActivityStart(activityMeta: Any?) {
            lastStarted = activityMeta
        }
    }
}
