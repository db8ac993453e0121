// Stand-in for the WebEngage SDK's InAppNotificationData (not served on Maven Central).
package com.webengage.sdk.android.actions.render

import org.json.JSONObject

class InAppNotificationData(val data: JSONObject?)
