package app.binding

import io.sentry.Sentry
import io.sentry.SentryLevel
import org.json.JSONObject

/**
 * Reports parse failures of server responses to Sentry. The calls differ only in name: the short
 * ones send the exception at a level, the long ones add the response JSON, and the endpoint when
 * one is known, to the scope first.
 */
object SentryLogger {

    fun log(level: SentryLevel, throwable: Throwable) = capture(level, throwable)

    fun captureException(level: SentryLevel, throwable: Throwable) = capture(level, throwable)

    fun captureException(error: Throwable, json: JSONObject, endPoint: String?, level: SentryLevel, throwable: Throwable) =
        captureJson(error, json, endPoint, level, throwable)

    fun captureJsonError(error: Throwable, json: JSONObject, endPoint: String?, level: SentryLevel, throwable: Throwable) =
        captureJson(error, json, endPoint, level, throwable)

    fun logJson(error: Throwable, json: JSONObject, endPoint: String?, level: SentryLevel, throwable: Throwable) =
        captureJson(error, json, endPoint, level, throwable)

    fun logJsonError(error: Throwable, json: JSONObject, endPoint: String?, level: SentryLevel, throwable: Throwable) =
        captureJson(error, json, endPoint, level, throwable)

    fun report(error: Throwable, json: JSONObject, endPoint: String?, level: SentryLevel, throwable: Throwable) =
        captureJson(error, json, endPoint, level, throwable)

    fun reportError(error: Throwable, json: JSONObject, endPoint: String?, level: SentryLevel, throwable: Throwable) =
        captureJson(error, json, endPoint, level, throwable)

    private fun capture(level: SentryLevel, throwable: Throwable) {
        Sentry.configureScope { scope ->
            scope.level = level
            Sentry.captureException(throwable)
        }
    }

    // The keys are those of the DecodeError reports (DecodeErrorScopeCallback).
    private fun captureJson(error: Throwable, json: JSONObject, endPoint: String?, level: SentryLevel, throwable: Throwable) {
        Sentry.configureScope { scope ->
            val message = error.message
            if (message != null) {
                scope.setExtra("log", message)
            }
            if (endPoint != null) {
                scope.setExtra("url-endpoint", endPoint)
                scope.setTag("url", endPoint)
            }
            scope.setExtra("json", json.toString())
            scope.level = level
            Sentry.captureException(throwable)
        }
    }
}
