// Stand-in for the MoEngage in-app SDK's per-instance provider (not served on Maven Central), reached
// under this shortened name from app/shared/InAppCampaignManager.kt, app/shared/ShowInAppTask.kt and
// app/task/TaskRunnable.kt: one controller, cache, repository, delivery logger and session controller per SDK instance. Members called
// there only.
package app.shared

import android.content.Context
import app.inapp.InAppCache
import app.session.controller.SessionController
import inapp.repository.SessionProcessor
import sdk.SdkInstance

object Dimension {
    private val controllers = HashMap<String, InAppController>()
    private val caches = HashMap<String, InAppCache>()
    private val deliveryLoggers = HashMap<String, DeliveryLogger>()
    private val repositories = HashMap<String, SessionProcessor>()
    private val sessionControllers = HashMap<String, SessionController>()

    @JvmStatic
    fun getSessionController(sdkInstance: SdkInstance): SessionController = synchronized(this) {
        sessionControllers.getOrPut(sdkInstance.instanceMeta.instanceId) { SessionController(sdkInstance) }
    }

    @JvmStatic
    fun getController(sdkInstance: SdkInstance): InAppController = synchronized(this) {
        controllers.getOrPut(sdkInstance.instanceMeta.instanceId) { InAppController(sdkInstance) }
    }

    @JvmStatic
    fun getCache(sdkInstance: SdkInstance): InAppCache = synchronized(this) {
        caches.getOrPut(sdkInstance.instanceMeta.instanceId) { InAppCache() }
    }

    @JvmStatic
    fun getRepository(context: Context, sdkInstance: SdkInstance): SessionProcessor = synchronized(this) {
        repositories.getOrPut(sdkInstance.instanceMeta.instanceId) { SessionProcessor(context.applicationContext ?: context, sdkInstance) }
    }

    @JvmStatic
    fun getDeliveryLogger(sdkInstance: SdkInstance): DeliveryLogger = synchronized(this) {
        deliveryLoggers.getOrPut(sdkInstance.instanceMeta.instanceId) { DeliveryLogger() }
    }
}
