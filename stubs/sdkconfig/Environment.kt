// Stand-in for a MoEngage SDK internal that the shrinker moved to a short package (the MoEngage SDK is not served on
// Maven Central): the SDK environment.
package sdkconfig

enum class Environment { DEFAULT, LIVE, TEST }
