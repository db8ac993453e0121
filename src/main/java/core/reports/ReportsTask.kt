/*
 * Runs one piece of SDK or in-app work chosen by taskType, so a single Runnable type can be handed
 * to a task runner for each job. Types 0 and 1 start report syncing through the registry's
 * ReportsManager. Types 2 to 5 do in-app meta sync, campaign display, stats upload and asset
 * cleanup, and any other value runs the registry's sync handler. The context and instance are
 * fixed at construction, so the work always uses the ones supplied then.
 */
package core.reports

import android.content.Context
import appstate.AppStateTracker
import cleanup.InAppAssetsCleaner
import clock.TimeUtils
import app.shared.InAppCampaignManager
import inapp.InAppInstanceProvider
import inapp.InAppUtils
import sdk.SdkInstance
import registry.SdkRegistry

class ReportsTask(
    private val sdkInstance: SdkInstance,
    private val context: Context,
    private val taskType: Int
) : Runnable {

    /**
     * Same as the primary constructor, with the first two arguments swapped.
     */
    constructor(context: Context, sdkInstance: SdkInstance, taskType: Int) : this(sdkInstance, context, taskType)

    override fun run() {
        // the task type decides which work is run
        when (taskType) {
            // Foreground periodic flush: onAppOpen schedules the flush and queues the sync job.
            0 -> {
                SdkRegistry.reportsManager(sdkInstance)
                    .onAppOpen(context, TriggerPoint.APP_FOREGROUND_PERIODIC_FLUSH)
            }

            1 -> {
                // The application context is used for both calls here, not the given context.
                val applicationContext = context.applicationContext
                val triggerPoint = TriggerPoint.APP_BACKGROUND
                sdkInstance.logger.log { ReportsLogMessage.batchAndSyncLog() }
                val reportsManager = SdkRegistry.reportsManager(sdkInstance)
                // Unlike type 0, the sync runs on this thread, after the flush is scheduled, with
                // the background trigger point.
                reportsManager.scheduleFlush(applicationContext, false)
                reportsManager.batchAndSyncData(applicationContext, triggerPoint, AppStateTracker.isForeground)
            }

            2 -> {
                val syncHandler = InAppInstanceProvider.getSyncHandlerForInstance(sdkInstance)
                val instance = syncHandler.sdkInstance
                // Errors go to the logger of the sync handler's instance.
                try {
                    val repository = InAppInstanceProvider.getRepositoryForInstance(context, instance)
                    if (InAppUtils.canSyncMeta(context, instance)) {
                        syncHandler.syncMeta(context)
                        // The meta is marked as synced only after syncMeta returns without
                        // throwing.
                        repository.onMetaSynced()
                    }
                } catch (e: Throwable) {
                    instance.logger.log(1, e) { "InApp_SyncHandler syncMetaIfRequired() : " }
                }
            }

            3 -> {
                val campaignManager = InAppCampaignManager(context, sdkInstance)
                try {
                    sdkInstance.logger.log { "InApp_CampaignManager showInApp() : " }
                    // Nothing is shown when the check fails; otherwise the campaign is picked from
                    // the cached general campaigns.
                    if (InAppUtils.canShowInApp(context, sdkInstance)) {
                        InAppUtils.logInAppState(context, sdkInstance)
                        val campaign = campaignManager.findCampaignToShow(
                            InAppInstanceProvider.getCacheForInstance(sdkInstance).generalCampaigns
                        )
                        if (campaign == null) {
                            sdkInstance.logger.log(1) { "InApp_CampaignManager showInApp() : no campaign to show" }
                        } else {
                            sdkInstance.logger.log { "InApp_CampaignManager showInApp() : campaign: $campaign" }
                            val payload = campaignManager.buildPayload(campaign, null)
                            // A null payload stops the display; self-handled campaigns go to the
                            // controller instead of the view handler.
                            if (payload == null) {
                                sdkInstance.logger.log(1) { "InApp_CampaignManager showInApp() : payload not available" }
                            } else if (InAppUtils.isSelfHandledCampaign(campaign)) {
                                sdkInstance.logger.log { "InApp_CampaignManager showInApp() : self handled campaign" }
                                InAppInstanceProvider.getControllerForInstance(sdkInstance)
                                    .showSelfHandled(context, campaign, payload)
                            } else {
                                campaignManager.displayController.viewHandler.showCampaign(context, campaign, payload)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    sdkInstance.logger.log(1, e) { "InApp_CampaignManager showInApp() : " }
                }
            }

            4 -> {
                InAppInstanceProvider.getStatsLoggerForInstance(sdkInstance).uploadStats(context)
            }

            5 -> {
                val assetsCleaner = InAppAssetsCleaner(context, sdkInstance, 2)
                val repository = assetsCleaner.repository
                try {
                    sdkInstance.logger.log { "InApp_AssetsCleaner deleteHtmlAssetsIfRequired() : " }
                    // Example: with a stored time of 1000 and a current time of 1901 the assets
                    // are deleted and 1901 is stored; at 1900 nothing is deleted. With no stored
                    // time the default 0 lets the first run delete.
                    val currentTime = TimeUtils.currentSeconds()
                    val preference = repository.localRepository.dataAccessor.preference
                    // html assets are deleted at most once per interval
                    if (preference.getLong("inapp_html_assets_delete_time", 0L) + 900L < currentTime) {
                        assetsCleaner.deleteHtmlAssets()
                        repository.localRepository.dataAccessor.preference.putLong(
                            currentTime,
                            "inapp_html_assets_delete_time"
                        )
                    }
                    // These two cleanups run on every type 5 run, whether or not assets were
                    // deleted, unless an earlier step threw.
                    InAppInstanceProvider.getControllerForInstance(sdkInstance).cleanupExpiredData(context)
                    InAppInstanceProvider.getControllerForInstance(sdkInstance).cleanupCache(context)
                } catch (e: Throwable) {
                    sdkInstance.logger.log(1, e) { "InApp_AssetsCleaner deleteHtmlAssetsIfRequired() : " }
                }
            }

            else -> {
                // Any other value, negatives included, runs the sync handler on this thread.
                SdkRegistry.syncHandler(context, sdkInstance).run()
            }
        }
    }
}
