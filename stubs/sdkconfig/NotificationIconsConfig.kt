// Stand-in for a MoEngage SDK internal that the shrinker moved to a short package (the MoEngage SDK is not served on
// Maven Central): the small and large notification icons.
package sdkconfig

class NotificationIconsConfig(val smallIcon: Int, val largeIcon: Int)
