// Stand-in for a MoEngage SDK internal that the shrinker moved to a short package (the MoEngage SDK is not served on
// Maven Central): an event the SDK tracked.
package sdk

import org.json.JSONObject

class SdkEvent(val name: String, val attributes: JSONObject)
