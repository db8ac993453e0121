// Stand-in for the MoEngage trigger-evaluator module's campaign evaluator (not served on Maven
// Central), reached under this name from the in-app trigger files (inapp/trigger/InAppSdkCache.kt,
// which keeps one per SDK instance, and the log messages that name its tag and module). Members
// called there only; no campaign is evaluated.
package inapp.trigger

import android.content.Context
import campaign.CampaignModule
import inapp.trigger.model.EvaluationTriggerPoint
import sdk.SdkInstance

class CampaignTriggerEvaluator(val context: Context, val sdkInstance: SdkInstance, val module: CampaignModule) {
    val logTag = "TriggerEvaluator_CampaignTriggerEvaluator"

    // Evaluates an event against the campaigns' triggers (app/task/TaskRunnable.kt); none is evaluated here.
    fun evaluate(eventName: String, triggerPoint: EvaluationTriggerPoint) {}
}
