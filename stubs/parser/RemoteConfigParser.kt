// Stand-in for the MoEngage core's remote config parser (the MoEngage SDK is not served on Maven
// Central): stored config JSON to the instance's RemoteConfig, as io/sentry/hints/i.kt calls it
// (toConfig(toJson(json))). The stand-in's RemoteConfig holds the defaults only, so the parsed config
// keeps them.
package parser

import org.json.JSONObject
import sdkremote.RemoteConfig

object RemoteConfigParser {
    fun toJson(json: JSONObject): JSONObject = json

    fun toConfig(json: JSONObject): RemoteConfig = RemoteConfig()
}
