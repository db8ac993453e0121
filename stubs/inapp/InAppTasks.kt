// Stand-ins for MoEngage in-app internals (not served on Maven Central) that core/reports/ReportsTask.kt
// reaches: the checks before syncing meta and showing an in-app, the per-instance meta sync handler,
// stats logger and controller, and the display controller of a campaign manager. Nothing is synced,
// shown or uploaded. Members called there only.
package inapp

import android.content.Context
import app.campaign.CampaignPayload
import app.meta.CampaignHolder
import sdk.SdkInstance

object InAppUtils {
    /** Whether the in-app meta may be synced now: never, as there is no in-app server. */
    fun canSyncMeta(context: Context, sdkInstance: SdkInstance): Boolean = false

    /** Whether an in-app may be shown now: never, as nothing is synced. */
    fun canShowInApp(context: Context, sdkInstance: SdkInstance): Boolean = false

    /** Logs the in-app state of [sdkInstance]. */
    fun logInAppState(context: Context, sdkInstance: SdkInstance) {
        sdkInstance.logger.log { "InApp_Utils logInAppState() : contexts: ${InAppInstanceProvider.getCacheForInstance(sdkInstance).inAppContext}" }
    }

    /** Whether the app renders [campaign] itself; none is, here. */
    fun isSelfHandledCampaign(campaign: CampaignHolder): Boolean = false
}

/** Syncs the in-app meta of one instance. */
class InAppSyncHandler(val sdkInstance: SdkInstance) {
    fun syncMeta(context: Context) {}
}

/** Uploads the in-app delivery stats of one instance. */
class InAppStatsLogger(val sdkInstance: SdkInstance) {
    fun uploadStats(context: Context) {}
}

/** The in-app controller of one instance, as the report tasks use it. */
class InAppInstanceController(val sdkInstance: SdkInstance) {
    fun showSelfHandled(context: Context, campaign: CampaignHolder, payload: CampaignPayload) {}

    fun cleanupExpiredData(context: Context) {}

    fun cleanupCache(context: Context) {}
}

/** Shows campaigns through its view handler. */
class DisplayController(val sdkInstance: SdkInstance) {
    val viewHandler = ViewHandler()

    class ViewHandler {
        fun showCampaign(context: Context, campaign: CampaignHolder, payload: CampaignPayload) {}
    }
}
