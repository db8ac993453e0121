package app.display

import app.campaign.NativeCampaignPayload
import app.shared.InAppPositionHelper
import sdk.SdkInstance

/**
 * Cleans up after an in-app campaign failed to show.
 */
object CampaignFailureHandler {
    /**
     * Frees the nudge position the campaign would have taken.
     */
    @JvmStatic
    fun onShowFailed(campaign: NativeCampaignPayload, sdkInstance: SdkInstance) {
        sdkInstance.logger.log(message = { "InApp_CampaignFailureHandler onShowFailed() : ${campaign.campaignId}" })
        val activity = InAppPositionHelper.getCurrentActivityName() ?: return
        InAppPositionHelper.nudgePositionsByActivity[activity]?.remove(campaign.position)
    }
}
