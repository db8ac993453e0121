// Stand-in for the MoEngage in-app SDK's campaign evaluator (not served on Maven Central), reached
// under this name from app/shared/InAppCampaignManager.kt. No campaign is ever found eligible, so no
// in-app is shown: every evaluation answers a reason not to show it.
package app.shared

import app.meta.CampaignHolder
import app.session.EvaluationFailureReason
import sdk.SdkInstance

class InAppEvaluator(val sdkInstance: SdkInstance) {
    fun evaluate(
        campaign: CampaignHolder,
        appContext: Set<String>?,
        screenName: String,
        globalState: Any?,
        orientation: ScreenOrientation,
        notificationsEnabled: Boolean
    ): EvaluationFailureReason = EvaluationFailureReason.CAMPAIGN_PURPOSE_SERVED
}
