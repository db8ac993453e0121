package util

import io.sentry.IScope
import io.sentry.ScopeCallback
import io.sentry.Sentry
import io.sentry.SentryLevel

/**
 * Reports a value that could not be read as JSON (kind 0: a product option of an order) to Sentry,
 * with the value itself attached.
 */
class JsonScopeCallback(private val json: String, private val kind: Int) : ScopeCallback {
    override fun run(scope: IScope) {
        scope.setExtra("json", json)
        scope.setLevel(SentryLevel.WARNING)
        Sentry.captureMessage("JsonSyntaxException \n body: $json")
    }
}
