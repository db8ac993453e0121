// Stand-in for the WebEngage SDK's User handle (not served on Maven Central).
package com.webengage.sdk.android

class User {
    fun login(userId: String) {}

    fun logout() {}

    fun setDevicePushOptIn(optIn: Boolean) {}
}
