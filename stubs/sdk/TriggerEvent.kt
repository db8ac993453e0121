// Stand-in for a MoEngage SDK internal that the shrinker moved to a short package (the MoEngage SDK is not served on
// Maven Central): the event that triggered a campaign.
package sdk

import org.json.JSONObject

class TriggerEvent(val name: String, val attributes: JSONObject)
