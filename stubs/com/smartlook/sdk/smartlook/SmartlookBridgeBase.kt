// Stand-in for the Smartlook SDK's SmartlookBridgeBase (not served on Maven Central): the
// log-message builders that the app's merged lambdas reach under their shrunk names.
package com.smartlook.sdk.smartlook

object SmartlookBridgeBase {
    @JvmStatic fun D0(e: Exception): String = "bridge failed: " + e.message
    @JvmStatic fun J0(value: String): String = value
    @JvmStatic fun G0(value: String): String = value
    @JvmStatic fun L0(value: String): String = value
}
