// Stand-in for a MoEngage SDK internal (the MoEngage SDK is not served on Maven Central): makes the remote config
// an instance starts with, before (here: instead of) any server answer.
package sdkremote

object RemoteConfigFactory {
    fun defaultConfig(): RemoteConfig = RemoteConfig()
}
