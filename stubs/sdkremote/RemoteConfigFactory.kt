// Stand-in for a MoEngage SDK internal that the shrinker moved to a short package (the MoEngage SDK is not served on
// Maven Central): the remote config an instance starts with before the server's is fetched.
package sdkremote

object RemoteConfigFactory {
    @JvmStatic
    fun defaultConfig(): RemoteConfig = RemoteConfig()
}

class RemoteConfig
