// Stand-in for the MoEngage trigger-evaluator module's path parser (not served on Maven Central),
// reached under this name from inapp/trigger/CampaignEvaluationTask.kt. Members called there only:
// the trigger conditions are not parsed, so a new campaign gets an empty path.
package inapp.trigger

import campaign.CampaignPathNode
import org.json.JSONObject
import sdk.SdkInstance

class TriggerPathParser(val sdkInstance: SdkInstance) {
    fun parse(triggerConditions: JSONObject): List<CampaignPathNode> = emptyList()
}
