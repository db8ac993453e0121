/*
 * Chooses which in-app campaign to show for one SdkInstance, checks whether its display position
 * is free, and loads its payload. selectCampaign drops campaigns already in progress and logs
 * stats for the rest. It then evaluates them in list order against the current screen and returns
 * the first eligible one. canShowCampaign checks a campaign's nudge position against the current
 * activity. fetchCampaignPayload asks the repository for the chosen campaign's payload. dataStore
 * and campaignRepository are resolved through Dimension once, at construction, and shared by these
 * methods; the later members only forward to them under other names.
 */
package app.shared

import android.content.Context
import app.campaign.CampaignPayload
import app.campaign.TriggerMeta
import app.inapp.InAppCache
import logging.Logger as DefaultLogger
import app.meta.CampaignHolder
import app.campaign.CampaignError
import app.campaign.CampaignRequest
import app.sdk.ResultFailure
import app.sdk.ResultSuccess
import sdk.SdkInstance
import app.session.EvaluationFailureReason
import app.sync3.Log2
import app.util.AppUpdateManagerHolder

internal class InAppCampaignManager(
    val context: Context,
    val sdkInstance: SdkInstance,
) {

    /**
     * Resolved once per manager; the controller property returns this same object.
     */
    val dataStore = Dimension.getController(sdkInstance)

    val campaignRepository = Dimension.getRepository(context, sdkInstance)

    /**
     * Returns true only when all three hold: no other in-app occupies the position, this activity
     * has not shown that position, and this campaign is not recorded for this activity in the
     * cache. For example, if campaignsByActivity["A"] holds id X, X is refused in A even when the
     * position is free.
     */
    fun canShowCampaign(campaign: CampaignHolder, inAppCache: InAppCache, currentActivity: String): Boolean {

        sdkInstance.logger.log {
            "canShowCampaign() : Will evaluate campaign: id ${campaign.campaignMeta.campaignId}"
        }

        // A campaign without a position is refused before any position lookup.
        val position = campaign.campaignMeta.position ?: run {
            sdkInstance.logger.log {
                "canShowCampaign() : Display Position should be present for in app campaign."
            }
            return false
        }
        val otherInAppShowing = InAppPositionHelper.isNudgePositionOccupied(position, currentActivity)

        // An activity missing from the map counts as not having shown the position.
        val inAppDisplayedInCurrentActivity =
            InAppPositionHelper.nudgePositionsByActivity[currentActivity]?.contains(position) ?: false

        DefaultLogger.print {
            "canShowCampaign() : position $position shown in current activity: $inAppDisplayedInCurrentActivity"
        }

        val inAppDisplayLimitReached =
            inAppCache.campaignsByActivity[currentActivity]?.contains(campaign.campaignMeta.campaignId) ?: false
        // This membership is only written to the log line below; it does not change the returned
        // status.
        val inAppDisplayLimitReached2 =
            inAppCache.trackedCampaignIds.contains(campaign.campaignMeta.campaignId)

        val status = !otherInAppShowing && !inAppDisplayedInCurrentActivity && !inAppDisplayLimitReached
        sdkInstance.logger.log {
            "${campaign.campaignMeta.campaignId}: canShowCampaign(): $otherInAppShowing, $inAppDisplayedInCurrentActivity, $inAppDisplayLimitReached, $inAppDisplayLimitReached2, $status"
        }
        return status
    }

    /**
     * Returns null when the module is disabled, when the repository reports a failure, or when
     * anything throws. It returns a payload only on ResultSuccess.
     */
    fun fetchCampaignPayload(campaignHolder: CampaignHolder, triggerMeta: TriggerMeta?): CampaignPayload? {
        // With no activity known, the request carries an empty screen name rather than failing.
        val screenName = InAppPositionHelper.getCurrentActivityName() ?: ""
        val appContext = Dimension.getCache(sdkInstance).appContext
        val deviceType = Log2.getDeviceType(context)
        val repository = campaignRepository
        repository.sdkInstance.logger.log {
            "fetchCampaignPayload() : Fetching campaign payload."
        }
        var campaign: CampaignPayload? = null
        try {
            if (repository.isModuleEnabled()) {
                val campaignMeta = campaignHolder.campaignMeta
                // The cast of campaignContext throws if it holds another type; the catch below
                // logs that and the method returns null.
                val request = CampaignRequest(
                    repository.localRepository.baseRequest(),
                    campaignMeta.campaignId,
                    screenName,
                    appContext,
                    triggerMeta,
                    campaignMeta.campaignContext as campaignmeta.CampaignMetadata?,
                    deviceType,
                )
                // A failure is handed to processFailure with the request, and the campaign stays
                // null.
                when (val result = repository.fetchCampaignPayload(request)) {
                    is ResultFailure -> repository.processFailure(result.data as CampaignError, request)
                    is ResultSuccess -> campaign = result.data as CampaignPayload
                }
            }
        } catch (e: Throwable) {
            // Every throwable is logged at level 1 and swallowed, so callers only see a null
            // payload.
            repository.sdkInstance.logger.log(1, e) {
                "fetchCampaignPayload() : "
            }
        }

        sdkInstance.logger.log {
            "fetchCampaignPayload() : Payload: $campaign"
        }
        return campaign
    }


    /**
     * List order is priority: the first campaign whose evaluation has ordinal 8 wins, and later
     * ones are not evaluated.
     */
    fun selectCampaign(filteredCampaigns: List<CampaignHolder>): CampaignHolder? {

        // Returns before any repository or cache read when there is nothing to evaluate.
        if (filteredCampaigns.isEmpty()) {
            sdkInstance.logger.log {
                "selectCampaign() : No campaigns to show."
            }
            return null
        }

        val inAppEvaluator = InAppEvaluator(sdkInstance)

        // The global state is read once and shared by every evaluation in the loop.
        val accountMeta = campaignRepository.localRepository.getGlobalState()
        // This local shadows the class's Android context. That is why the orientation and
        // notification calls below use this.context.
        val context = Dimension.getCache(sdkInstance).appContext

        sdkInstance.logger.log {
            "selectCampaign() : Evaluating campaigns."
        }

        // Campaigns whose id is a key in campaignsInProgress are skipped. They get no stats and no
        // evaluation result.
        val validCampaigns = filteredCampaigns.filter {
            !Dimension.getCache(inAppEvaluator.sdkInstance).campaignsInProgress.containsKey(it.campaignMeta.campaignId)
        }

        val deliveryLogger = Dimension.getDeliveryLogger(sdkInstance)
        // Stats are logged only when enabled, with one timestamp shared by all campaigns.
        // Campaigns without a campaignContext are skipped.
        if (deliveryLogger.isStatsLoggingEnabled()) {
            val timestamp = AppUpdateManagerHolder.currentTimestamp()
            for (campaignHolder in validCampaigns) {
                val campaignContext = campaignHolder.campaignMeta.campaignContext ?: continue
                deliveryLogger.logContextStat(campaignContext, "ATM", timestamp)
            }
        }

        var campaignToShow: CampaignHolder? = null
        // Stays -1 unless a campaign is chosen, and it is only read when one was.
        var selectedIndex = -1
        val screenName = InAppPositionHelper.getCurrentActivityName()

        // Without a current activity nothing is evaluated. All valid campaigns are passed to
        // ListLogger and null is returned.
        if (screenName != null) {

            for (i in validCampaigns.indices) {

                val campaignHolder = validCampaigns[i]
                val campaignMeta = campaignHolder.campaignMeta

                // Each campaign is evaluated with the app context, screen name, global state,
                // current screen orientation and whether notifications are enabled.
                val status = inAppEvaluator.evaluate(
                    campaignHolder,
                    context,
                    screenName,
                    accountMeta,
                    WebViewHelper.getScreenOrientation(this.context),
                    Log2.isNotificationEnabled(this.context)
                )

                // Ordinal 8 marks the campaign to show; ordinal 10 is recorded as purpose served.
                when (status.ordinal) {
                    8 -> {
                        sdkInstance.logger.log {
                            "selectCampaign() : Eligible campaign: ${campaignMeta.campaignId}"
                        }
                        campaignToShow = campaignHolder
                        selectedIndex = i
                        // break stops evaluation, so campaigns after the chosen one get no
                        // evaluation result logged.
                        break
                    }

                    10 -> {
                        sdkInstance.logger.log(3) {
                            "selectCampaign() : not showing campaign, status: $status, discarding campaignId: ${campaignMeta.campaignId}"
                        }
                        // The campaign is logged with CAMPAIGN_PURPOSE_SERVED rather than with its
                        // own status; every other non-selected status is logged as is.
                        deliveryLogger.logEvaluationResult(campaignHolder, EvaluationFailureReason.CAMPAIGN_PURPOSE_SERVED)
                    }

                    else -> deliveryLogger.logEvaluationResult(campaignHolder, status)
                }
            }

            // Campaigns after the chosen one are logged with a campaign stat instead. For example,
            // with valid [A, B, C] and B chosen, A has its evaluation result logged and C gets
            // logCampaignStat.
            if (campaignToShow != null) {
                val timestamp = AppUpdateManagerHolder.currentTimestamp()
                for (i in selectedIndex + 1 until validCampaigns.size) {
                    deliveryLogger.logCampaignStat(validCampaigns[i], "PRT_HIGH_PRT_CMP_AVL", timestamp)
                }
            }

            sdkInstance.logger.log {
                "selectInApp() : campaignEligibleToShow: $campaignToShow"
            }
            return campaignToShow
        }

        // Logged at level 1 because no campaign can be evaluated without a screen name.
        sdkInstance.logger.log(1) {
            "selectInApp : Current Context is null. will not proceed."
        }
        ListLogger.logContextUnavailable(validCampaigns, sdkInstance)
        return null
    }

    /** The in-app controller of this instance, under the name the in-app tasks read. */
    val controller: InAppController
        get() = dataStore

    /** selectCampaign, under the name the in-app tasks call (app/task/TaskRunnable.kt). */
    fun pickCampaign(campaigns: List<CampaignHolder>): CampaignHolder? = selectCampaign(campaigns)

    /** canShowCampaign for the activity in front; with none known, its name is taken as empty. */
    fun isEligible(campaign: CampaignHolder, inAppCache: InAppCache, currentActivity: String?): Boolean =
        canShowCampaign(campaign, inAppCache, currentActivity ?: "")

    /** fetchCampaignPayload, under the name the in-app tasks call. */
    fun fetchPayload(campaignHolder: CampaignHolder, triggerMeta: TriggerMeta?): CampaignPayload? =
        fetchCampaignPayload(campaignHolder, triggerMeta)

    /** Shows campaigns for this manager's instance. */
    val displayController = inapp.DisplayController(sdkInstance)

    /** The same as [selectCampaign], as the report task names it. */
    fun findCampaignToShow(campaigns: List<CampaignHolder>): CampaignHolder? = selectCampaign(campaigns)

    /** The same as [fetchCampaignPayload], as the report task names it. */
    fun buildPayload(campaign: CampaignHolder, triggerMeta: TriggerMeta?): CampaignPayload? =
        fetchCampaignPayload(campaign, triggerMeta)
}
