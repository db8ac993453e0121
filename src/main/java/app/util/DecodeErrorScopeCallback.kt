package app.util

import io.sentry.G0_2
import io.sentry.L_2
import io.sentry.SentryLevel
import org.json.JSONObject
import io.sentry.Sentry

class DecodeErrorScopeCallback(
    val message: String?,
    val endPoint: String?,
    val method: String?,
    val statusCode: String?,
    val json: JSONObject,
    val isLogin: Boolean,
    val level: SentryLevel
) : G0_2 {
    /**
     * Each nullable field is written only when present. The json body and isLogin are always
     * written.
     */
    override fun h(scope: L_2) {
        if (message != null) {
            scope.d("log", message)
        }
        if (endPoint != null) {
            scope.d("url-endpoint", endPoint)
        }
        if (method != null) {
            scope.d("method", method)
        }
        if (statusCode != null) {
            scope.d("statusCode", statusCode)
        }
        scope.d("json", json.toString())

        //tag
        if (message != null) {
            scope.b("log", message)
        }
        if (endPoint != null) {
            scope.b("url", endPoint)
        }
        if (method != null){
            scope.b("method", method)
        }
        if (statusCode != null) {
            scope.b("status_code", statusCode)
        }
        // isLogin is always tagged, as the text "true" or "false".
        scope.b("isLogin",isLogin.toString())

        //level
        scope.f(level)
        // Without an endpoint the message drops the "on <endpoint>" part but still carries the
        // JSON body.
        val errorMessage = if (endPoint != null) "DecodeError on $endPoint \n body: ${JsonUtils.toJson(json)}"
        else null
        Sentry.captureMessage(errorMessage
                ?: "DecodeError \n body: ${JsonUtils.toJson(json)}")
    }
}
