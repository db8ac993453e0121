// Stand-in for a MoEngage SDK internal that the shrinker moved to a short package (the MoEngage SDK is not served on
// Maven Central): the SDK init config. The data center is the app's DataCenter value.
package sdkinit

import sdkconfig.EnvironmentSettings
import sdkconfig.PushSettings

class InitConfig(var appId: String) {
    var dataCenter: Any? = null
    val push: PushSettings = PushSettings()
    var environment: EnvironmentSettings = EnvironmentSettings()
}
