/*
 * Carries an in-session request over a base request: device type, refresh flag, optional extras
 * and session attributes, plus a fixed SDK version string.
 */
package app.campaign

import app.binding.LoadCustomFieldsCoroutine
import app.nortavan.NortaVanMeta
import model.DeviceType
import org.json.JSONObject

class InSessionRequest(
    baseRequest: LoadCustomFieldsCoroutine,
    val deviceType: DeviceType,
    val shouldRefresh: Boolean,
    val extras: NortaVanMeta?,
    val inSessionAttributes: JSONObject,
) : LoadCustomFieldsCoroutine(baseRequest, false) {
    val sdkVersion = "8.7.1"
}
