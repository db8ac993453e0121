// Stand-in for the MoEngage core's per-instance registry (not served on Maven Central): one reports
// manager per SDK instance and the sync handler that the report task runs for other task types (it
// batches and syncs the stored data), its reports repository and event storage; reached under this
// name from core/reports/ReportsTask.kt and core/reports/ReportsManager.kt.
// Also io/sentry/hints/i.kt: the instance's repository (fetch) and core controller (get).
// Members called there only. In drafts because ReportsManager is still left out.
package registry

import android.content.Context
import appstate.AppStateTracker
import core.reports.ReportsManager
import core.reports.TriggerPoint
import sdk.SdkInstance
import sdkcore.ControllerProvider
import sdkcore.CoreController
import storage.ReportsRepository

object SdkRegistry {
    private val reportsManagers = HashMap<String, ReportsManager>()

    fun reportsManager(sdkInstance: SdkInstance): ReportsManager = synchronized(this) {
        reportsManagers.getOrPut(sdkInstance.instanceMeta.instanceId) { ReportsManager(sdkInstance) }
    }

    fun syncHandler(context: Context, sdkInstance: SdkInstance): Runnable = Runnable {
        reportsManager(sdkInstance).batchAndSyncData(context, TriggerPoint.APP_BACKGROUND, AppStateTracker.isForeground)
    }

    private val repositories = HashMap<String, ReportsRepository>()
    private val storages = HashMap<String, EventStorage>()

    fun reportsRepository(context: Context, sdkInstance: SdkInstance): ReportsRepository = synchronized(this) {
        repositories.getOrPut(sdkInstance.instanceMeta.instanceId) { ReportsRepository(sdkInstance) }
    }

    /** The instance's repository, under the name io/sentry/hints/i.kt calls. */
    fun fetch(context: Context, sdkInstance: SdkInstance): ReportsRepository = reportsRepository(context, sdkInstance)

    /** The instance's core controller. */
    fun get(sdkInstance: SdkInstance): CoreController = ControllerProvider.getController(sdkInstance)

    fun storage(context: Context, sdkInstance: SdkInstance): EventStorage = synchronized(this) {
        storages.getOrPut(sdkInstance.instanceMeta.instanceId) { EventStorage() }
    }

    /** The instance's event storage: when the last event was tracked (epoch millis, 0 before any). */
    class EventStorage {
        @Volatile
        var timeOfLastEvent: Long = 0L
    }
}
