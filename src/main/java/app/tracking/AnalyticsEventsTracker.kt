package app.tracking

import app.analytics.AnalyticsEvent

/**
 * Stand-in for an analytics SDK's event tracker: it sends nothing.
 */
class AnalyticsEventsTracker {
    fun trackEvent(event: AnalyticsEvent, attributes: Map<String, Any>) {
    }
}
