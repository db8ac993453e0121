// Stand-in for an internal of the MoEngage in-app SDK (not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt (HTML in-app): a failure while building the campaign's web view is logged.
package app.shared

import app.campaign.CampaignPayload
import sdk.SdkInstance

object InAppErrorHandler {
    fun handleError(throwable: Throwable, payload: CampaignPayload, sdkInstance: SdkInstance) {
        sdkInstance.logger.log(1, throwable) { "InApp_8.7.1_InAppErrorHandler: campaign ${payload.campaignId}" }
    }
}
