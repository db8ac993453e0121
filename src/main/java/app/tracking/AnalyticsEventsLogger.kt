package app.tracking

import app.analytics.AnalyticsEvent

/**
 * Stand-in for an analytics SDK's event logger: it sends nothing.
 */
class AnalyticsEventsLogger {
    fun setAttribute(key: String, value: String) {
    }

    fun log(event: AnalyticsEvent, params: Map<String, Any>) {
    }
}
