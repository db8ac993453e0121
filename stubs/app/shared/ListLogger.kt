// Stand-in for a MoEngage in-app SDK logging helper (not served on Maven Central), reached under this
// name from app/shared/InAppCampaignManager.kt: records that campaigns could not be evaluated for want
// of a current activity. Writes to the instance's log only.
package app.shared

import app.meta.CampaignHolder
import sdk.SdkInstance

object ListLogger {
    @JvmStatic
    fun logContextUnavailable(campaigns: List<CampaignHolder>, sdkInstance: SdkInstance) {
        for (campaign in campaigns) {
            sdkInstance.logger.log(message = "logContextUnavailable() : ${campaign.campaignMeta.campaignId}")
        }
    }
}
