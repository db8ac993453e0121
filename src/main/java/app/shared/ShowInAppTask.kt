/*
 * Attaches an already built in-app view to an activity's window when run as a Function0. invoke
 * runs its checks in order: the cached HTML failure flag, then whether another intrusive in-app is
 * visible. For NON_INTRUSIVE templates it also checks whether the nudge position is free and
 * whether the screen's nudge limit is reached. Each failed check logs, and most also record an
 * impression failure, then invoke returns without attaching. Otherwise the container is added to
 * the window's root FrameLayout, the controller is told unless silent, and ViewUtils is notified.
 * Any throwable is logged, and native payloads are also passed to the failure handler.
 */
package app.shared

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.campaign.CampaignPayload
import app.campaign.NativeCampaignPayload
import app.display.CampaignFailureHandler
import app.inapp.ViewUtils
import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class ShowInAppTask(
    private val viewHandler: PresenterState,
    private val campaign: CampaignPayload,
    private val silent: Boolean,
    private val activity: Activity,
    private val container: RelativeLayout,
) : Function0<Unit> {

    override fun invoke() {
        val viewHandler = viewHandler
        val campaignPayload = campaign
        val inAppPrimaryContainer = container
        val activity = activity
        try {
            // Once the cache flags an HTML in-app failure, this task attaches nothing.
            if (Dimension.getCache(viewHandler.sdkInstance).htmlInAppFailed) {
                viewHandler.sdkInstance.logger.log(message = ViewHandlerErrorLogMessage(viewHandler, 0))
                return
            }
            val sdkInstance = viewHandler.sdkInstance
            val isNonIntrusive = campaignPayload.templateType == "NON_INTRUSIVE"

            // Nudges skip this check and face the position checks below instead. A silent show
            // also skips it, so it can attach while another in-app is visible.
            if (!isNonIntrusive && InAppPositionHelper.isInAppVisible && !silent) {
                sdkInstance.logger.log(message = ViewHandlerLogMessage(viewHandler, campaignPayload, 1))
                Dimension.getDeliveryLogger(sdkInstance).logImpressionFailure(campaignPayload, "IMP_ANTR_CMP_VISB")
                return
            }

            // The activity's class name is the key used for the per-screen position and limit
            // checks.
            val currentActivityName = activity.javaClass.name

            if (campaignPayload.templateType == "NON_INTRUSIVE") {
                // The cast assumes nudge templates carry a NativeCampaignPayload; any other type
                // throws and is handled by the catch.
                val nudgeCampaign = campaignPayload as NativeCampaignPayload
                val displayPosition = nudgeCampaign.position

                if (InAppPositionHelper.isNudgePositionOccupied(displayPosition, currentActivityName)) {
                    Dimension.getDeliveryLogger(sdkInstance).logImpressionFailure(campaignPayload, "IMP_NUDGE_PSTN_UNAVL")
                    sdkInstance.logger.log {
                        "ViewHandler can't show nudge campaign ${campaignPayload.campaignId} in position $displayPosition"
                    }
                    return
                }

                // Checked after the position, so a taken position is reported before the limit.
                if (InAppPositionHelper.hasReachedMaxNudgeLimit(currentActivityName)) {
                    Dimension.getDeliveryLogger(sdkInstance).logImpressionFailure(campaignPayload, "IMP_NUDGE_SCR_MAX_SHW_LMT")
                    sdkInstance.logger.log(message = ViewHandlerLogMessage(viewHandler, campaignPayload, 2))
                    return
                }
            }

            // The !! throws if the content view is absent; the catch below logs it.
            val content: View = activity.window.decorView.findViewById<View>(android.R.id.content)!!
            // A root view that is not a FrameLayout throws ClassCastException, which the catch
            // also handles.
            val frameLayout: FrameLayout = content.rootView as FrameLayout

            // The final check before attaching; a refusal here records no impression failure, only
            // a log line.
            if (!InAppPositionHelper.canAddToViewHierarchy(frameLayout, inAppPrimaryContainer, campaignPayload, sdkInstance, currentActivityName)) {
                sdkInstance.logger.log(message = ViewHandlerErrorLogMessage(viewHandler, 1))
                return
            }

            PresenterState.addToViewHierarchy(viewHandler, frameLayout, campaignPayload, inAppPrimaryContainer, activity)

            // A silent show attaches the view but does not call onInAppShown.
            if (!silent) {
                Dimension.getController(sdkInstance).onInAppShown(activity, campaignPayload)
            }

            val applicationContext = activity.applicationContext
            ViewUtils.onInAppAttached(sdkInstance, applicationContext, campaignPayload.campaignId, inAppPrimaryContainer)
        } catch (th: Throwable) {
            viewHandler.sdkInstance.logger.log(1, th, message = ViewHandlerErrorLogMessage(viewHandler, 2))
            // Only native payloads reach the failure handler; other payload types are just logged.
            if (campaignPayload is NativeCampaignPayload) {
                CampaignFailureHandler.onShowFailed(campaignPayload, viewHandler.sdkInstance)
            }
        }
    }
}
