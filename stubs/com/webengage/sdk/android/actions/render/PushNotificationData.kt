// Stand-in for the WebEngage SDK's PushNotificationData (not served on Maven Central).
package com.webengage.sdk.android.actions.render

import org.json.JSONObject

class PushNotificationData(val pushPayloadJSON: JSONObject?)
