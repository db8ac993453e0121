// Stand-in for the marketing SDK's trigger campaign data (not served on Maven Central), reached
// under this name from inapp/trigger/CampaignEvaluationTask.kt: a campaign's id, its trigger
// conditions (JSON, with an optional trigger_wait_time.wait_period in seconds) and the time it was
// last updated.
package trigger.model

import org.json.JSONObject

class CampaignData(val campaignId: String, val triggerConditions: JSONObject, val lastUpdatedTime: Long)
