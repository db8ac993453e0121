// Stand-in for the MoEngage SDK's base request (not served on Maven Central), reached under this
// shortened name from the in-app requests (app/campaign/CampaignRequest.kt, DeviceInfoRequest.kt,
// InSessionRequest.kt), each built from the instance's base request. No request is ever sent.
package app.binding

open class LoadCustomFieldsCoroutine(val shouldCloseConnection: Boolean) {
    /** A request with the fields of [request]. */
    constructor(request: LoadCustomFieldsCoroutine, shouldCloseConnection: Boolean) : this(shouldCloseConnection)
}
