// Stand-in for MoEngage in-app's per-instance provider (not served on Maven Central): the in-app
// cache of an SDK instance, the same one InAppInstances hands out; reached under this name from
// core/reports/InfoLogMessage.kt and core/reports/ReportsTask.kt (with the meta sync handler, the
// repository, the controller and the stats logger). Members called there only.
package inapp

import android.content.Context
import sdk.SdkInstance

object InAppInstanceProvider {
    fun getCacheForInstance(sdkInstance: SdkInstance): InAppCache = InAppInstances.cacheFor(sdkInstance)

    private val syncHandlers = HashMap<String, InAppSyncHandler>()
    private val controllers = HashMap<String, InAppInstanceController>()
    private val statsLoggers = HashMap<String, InAppStatsLogger>()

    fun getSyncHandlerForInstance(sdkInstance: SdkInstance): InAppSyncHandler = synchronized(this) {
        syncHandlers.getOrPut(sdkInstance.instanceMeta.instanceId) { InAppSyncHandler(sdkInstance) }
    }

    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): CampaignRepository =
        InAppInstances.repositoryFor(context, sdkInstance)

    fun getControllerForInstance(sdkInstance: SdkInstance): InAppInstanceController = synchronized(this) {
        controllers.getOrPut(sdkInstance.instanceMeta.instanceId) { InAppInstanceController(sdkInstance) }
    }

    fun getStatsLoggerForInstance(sdkInstance: SdkInstance): InAppStatsLogger = synchronized(this) {
        statsLoggers.getOrPut(sdkInstance.instanceMeta.instanceId) { InAppStatsLogger(sdkInstance) }
    }
}
