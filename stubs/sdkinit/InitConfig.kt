// Stand-in for a MoEngage SDK internal that the shrinker moved to a short package (the MoEngage SDK is not served on
// Maven Central): the SDK init config. The data center is the app's DataCenter value. The shrinker also left it
// as settings.SdkConfig: that import points here. environmentConfig is the same setting as environment, under
// the other name that some callers use.
package sdkinit

import config.RetryPolicy
import sdkconfig.EnvironmentSettings
import sdkconfig.PushSettings

class InitConfig(var appId: String) {
    var dataCenter: Any? = null
    val push: PushSettings = PushSettings()
    var environment: EnvironmentSettings = EnvironmentSettings()
    val logConfig = LogConfig()
    var networkConfig = NetworkConfig()
    val dataSync = DataSyncConfig()
    var retryPolicy: RetryPolicy? = null

    val environmentConfig: EnvironmentSettings
        get() = environment

    // Remote logging, off unless the app turns it on.
    class LogConfig {
        var isEnabled: Boolean = false

        // The level remote logging writes at (app/task/TaskRunnable.kt); 3 is info.
        var level: Int = 3
    }

    // The network settings, carried from one config to another; no caller reads into them.
    class NetworkConfig

    class DataSyncConfig {
        var periodicSyncEnabled: Boolean = true
    }
}
