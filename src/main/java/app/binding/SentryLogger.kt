package app.binding

import io.sentry.Sentry
import io.sentry.SentryLevel
import org.json.JSONObject

/**
 * Reports failures to read server JSON to Sentry, at the level the caller gives. The JSON-error
 * forms attach the payload that failed to parse as the "json" extra; callers pass the caught
 * exception both as the error and as its cause, and the report carries it once.
 */
object SentryLogger {

    /** A failure on a path that recovers (a bad cached copy): reported without a payload. */
    @JvmStatic
    fun captureException(level: SentryLevel, throwable: Throwable) {
        Sentry.captureException(throwable) { scope -> scope.level = level }
    }

    @JvmStatic
    fun log(level: SentryLevel, throwable: Throwable) = captureException(level, throwable)

    /** A response that could not be parsed: reported with the JSON and any extra detail. */
    @JvmStatic
    fun captureException(
        throwable: Throwable,
        json: JSONObject,
        extra: Any?,
        level: SentryLevel,
        cause: Throwable,
    ) {
        Sentry.captureException(throwable) { scope ->
            scope.level = level
            scope.setExtra("json", json.toString())
            if (extra != null) scope.setExtra("extra", extra.toString())
            if (cause !== throwable) scope.setExtra("cause", cause.toString())
        }
    }

    @JvmStatic
    fun captureJsonError(throwable: Throwable, json: JSONObject, extra: Any?, level: SentryLevel, cause: Throwable) =
        captureException(throwable, json, extra, level, cause)

    @JvmStatic
    fun logJson(throwable: Throwable, json: JSONObject, extra: Any?, level: SentryLevel, cause: Throwable) =
        captureException(throwable, json, extra, level, cause)

    @JvmStatic
    fun logJsonError(throwable: Throwable, json: JSONObject, extra: Any?, level: SentryLevel, cause: Throwable) =
        captureException(throwable, json, extra, level, cause)

    @JvmStatic
    fun report(throwable: Throwable, json: JSONObject, extra: Any?, level: SentryLevel, cause: Throwable) =
        captureException(throwable, json, extra, level, cause)

    @JvmStatic
    fun reportError(throwable: Throwable, json: JSONObject, extra: Any?, level: SentryLevel, cause: Throwable) =
        captureException(throwable, json, extra, level, cause)
}
