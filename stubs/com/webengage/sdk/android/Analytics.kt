// Stand-in for the WebEngage SDK's Analytics handle (not served on Maven Central): events are
// dropped.
package com.webengage.sdk.android

class Analytics {
    fun track(eventName: String) {}

    fun track(eventName: String, attributes: Map<String, Any?>) {}
}
