// Stand-in for a MoEngage SDK internal that the shrinker moved to a short package (the MoEngage SDK is not served on
// Maven Central): the push part of the init config.
package sdkconfig

class PushSettings {
    var notificationConfig: NotificationIconsConfig? = null
    var fcmConfig: FcmSettings = FcmSettings(true)
}
