/*
 * Attaches the details of a failed decode to a Sentry scope and then reports a message from inside
 * that scope. Each nullable field is added only when present, both as an extra and as a tag.
 */
package app.util

import io.sentry.ScopeCallback
import io.sentry.IScope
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
) : ScopeCallback {
    override fun run(scope: IScope) {
        if (message != null) {
            scope.setExtra("log", message)
        }
        if (endPoint != null) {
            scope.setExtra("url-endpoint", endPoint)
        }
        if (method != null) {
            scope.setExtra("method", method)
        }
        if (statusCode != null) {
            scope.setExtra("statusCode", statusCode)
        }
        // The JSON body is non-null, so it is always attached as an extra.
        scope.setExtra("json", json.toString())

        //tag
        if (message != null) {
            scope.setTag("log", message)
        }
        if (endPoint != null) {
            scope.setTag("url", endPoint)
        }
        if (method != null){
            scope.setTag("method", method)
        }
        if (statusCode != null) {
            scope.setTag("status_code", statusCode)
        }
        // isLogin is always tagged, as the text true or false.
        scope.setTag("isLogin",isLogin.toString())

        //level
        scope.setLevel(level)
        // With an endpoint, the message names it, e.g. "DecodeError on /cart"; without one, the
        // elvis below falls back to a message holding only the body.
        val errorMessage = if (endPoint != null) "DecodeError on $endPoint \n body: ${JsonUtils.toJson(json)}"
        else null
        Sentry.captureMessage(errorMessage
                ?: "DecodeError \n body: ${JsonUtils.toJson(json)}")
    }
}
