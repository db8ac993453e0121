// Stand-in for the utilities of the MoEngage in-app SDK (not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt. The in-app module is never enabled here (see
// inapp/repository/SessionProcessor.kt), so no in-app may be shown.
package app.shared

import android.content.Context
import app.meta.CampaignHolder
import inapp.InAppPosition
import inapp.payload.SelfHandledPayload
import sdk.SdkInstance

object InAppUtils {
    fun canShowInApp(context: Context, sdkInstance: SdkInstance): Boolean = false

    fun updateInAppState(context: Context, sdkInstance: SdkInstance) {}

    // A nudge is a campaign with a display position.
    fun isNudge(campaign: CampaignHolder): Boolean = campaign.campaignMeta.position != null

    fun handleSelfHandled(sdkInstance: SdkInstance, payload: SelfHandledPayload, campaign: CampaignHolder) {}

    // The campaign is no longer being processed for its position.
    fun clearProcessingState(sdkInstance: SdkInstance, position: InAppPosition, campaignId: String) {
        Dimension.getCache(sdkInstance).pendingCampaignIds.remove(campaignId)
    }
}
