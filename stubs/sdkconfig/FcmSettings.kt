// Stand-in for a MoEngage SDK internal that the shrinker moved to a short package (the MoEngage SDK is not served on
// Maven Central): whether the SDK registers for FCM tokens itself.
package sdkconfig

class FcmSettings(val isRegistrationEnabled: Boolean)
