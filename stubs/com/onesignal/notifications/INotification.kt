// Stand-in for the OneSignal SDK's INotification (not served on Maven Central): the member the
// app reads.
package com.onesignal.notifications

import org.json.JSONObject

interface INotification {
    val additionalData: JSONObject?
}
