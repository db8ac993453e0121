// Stand-in for a MoEngage SDK internal that the shrinker moved to a short package (the MoEngage SDK is not served on
// Maven Central): the kind of push token.
package sdk

enum class TokenType { FCM, OEM_TOKEN }
