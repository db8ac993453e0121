// Stand-in for the Smartlook SDK's SmartlookBase (not served on Maven Central): nothing is
// recorded. The one-letter members are the SDK's log-message builders that the app's merged
// lambdas reach under their shrunk names; each returns a plain log line.
package com.smartlook.sdk.smartlook

import com.smartlook.sdk.smartlook.analytic.api.EventTrackingMode
import com.smartlook.sdk.smartlook.core.api.annotation.RenderingMode
import com.smartlook.sdk.smartlook.core.session.model.UserProperties
import com.smartlook.sdk.smartlook.core.video.sensitivity.model.RecordingMask

object SmartlookBase {
    @JvmStatic
    fun setupAndStartRecording(apiKey: String) {}

    @JvmStatic fun O(mode: EventTrackingMode): String = "setEventTrackingMode: $mode"
    @JvmStatic fun I(properties: UserProperties): String = "setUserProperties: $properties"
    @JvmStatic fun B(mode: RenderingMode): String = "setRenderingMode: $mode"
    @JvmStatic fun c(mask: RecordingMask): String = "setRecordingMask: $mask"
    @JvmStatic fun k0(value: String): String = value
    @JvmStatic fun q0(value: String): String = value
    @JvmStatic fun m0(value: String): String = value
    @JvmStatic fun p0(value: String): String = value
    @JvmStatic fun L(value: String): String = value
    @JvmStatic fun g0(value: String): String = value
    @JvmStatic fun T(value: String): String = value
}
