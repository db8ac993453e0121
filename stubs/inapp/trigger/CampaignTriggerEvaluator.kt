// Stand-in for the MoEngage trigger-evaluator module's campaign evaluator (not served on Maven
// Central), reached under this name from the in-app trigger files (inapp/trigger/InAppSdkCache.kt,
// which keeps one per SDK instance, CampaignEvaluationTask.kt and PathEvaluationTask.kt, and the log
// messages that name its tag and module). Members called there only; no campaign is evaluated.
package inapp.trigger

import android.content.Context
import campaign.CampaignModule
import campaign.CampaignPathInfo
import inapp.trigger.model.EvaluationTriggerPoint
import sdk.SdkInstance

class CampaignTriggerEvaluator(val context: Context, val sdkInstance: SdkInstance, val module: CampaignModule) {
    val logTag = "TriggerEvaluator_CampaignTriggerEvaluator"

    /** The state of this SDK instance's campaign modules. */
    internal val repository: CampaignStateManager
        get() = InAppSdkCache.getMeta(sdkInstance)

    fun evaluateCampaigns() {
    }

    /** Drops the campaign's registered path. */
    fun deleteCampaign(path: CampaignPathInfo) {
        repository.getCampaignPaths(module).remove(path.campaignId)
    }

    /** Puts the path back to its start: no primary event performed, no job. */
    fun resetCampaignPath(path: CampaignPathInfo) {
        path.primaryEventTime = -1L
        path.lastPerformedPrimaryEvent = null
        path.jobId = -1
    }

    // Evaluates an event against the campaigns' triggers (app/task/TaskRunnable.kt); none is evaluated here.
    fun evaluate(eventName: String, triggerPoint: EvaluationTriggerPoint) {}
}
