// Stand-in for the marketing SDK's trigger evaluator (not served on Maven Central), reached under
// this name from inapp/trigger/PathEvaluationTask.kt. Members called there only: a stored path has
// expired when its primary event was performed and the wait allowed for the secondary condition
// has passed.
package trigger.evaluation

import campaign.CampaignPathInfo
import sdk.SdkInstance

class TriggerEvaluator(val sdkInstance: SdkInstance, val kind: Int) {

    fun evaluatePath(path: CampaignPathInfo): Boolean =
        path.primaryEventTime != -1L && path.allowedDurationForSecondaryCondition != -1L &&
            path.primaryEventTime + path.allowedDurationForSecondaryCondition < System.currentTimeMillis()
}
