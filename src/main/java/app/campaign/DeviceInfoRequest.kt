/*
 * Wraps a base request with four stored values. They come either from a device location and three
 * strings, or from three JSON objects and a request id.
 */
package app.campaign

import app.binding.LoadCustomFieldsCoroutine
import location.DeviceLocation
import org.json.JSONObject

class DeviceInfoRequest : LoadCustomFieldsCoroutine {
    /**
     * Typed Any because the two constructors fill these fields with different types: a location
     * and strings in one, JSON objects in the other.
     */
    val payload: Any
    val queryParams: Any
    val meta: Any
    val requestId: String

    constructor(
        request: LoadCustomFieldsCoroutine,
        location: DeviceLocation,
        manufacturer: String,
        pushId: String,
        model: String
    ) : super(
        request,
        false
    ) {
        // Arguments are stored by position, not by name: manufacturer goes to requestId, pushId to
        // queryParams and model to meta.
        payload = location
        requestId = manufacturer
        queryParams = pushId
        meta = model
    }

    constructor(
        baseRequest: LoadCustomFieldsCoroutine,
        payload: JSONObject,
        queryParams: JSONObject,
        meta: JSONObject,
        requestId: String
    ) : super(baseRequest, false) {
        this.payload = payload
        this.queryParams = queryParams
        this.meta = meta
        this.requestId = requestId
    }
}
