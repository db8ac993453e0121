// Stand-in for the WebEngage SDK's Analytics handle (not served on Maven Central): events are
// dropped.
package com.webengage.sdk.android

import android.app.Activity

class Analytics {
    fun start(activity: Activity) {}

    fun stop(activity: Activity) {}

    fun track(eventName: String) {}

    fun track(eventName: String, attributes: Map<String, Any?>) {}
}
