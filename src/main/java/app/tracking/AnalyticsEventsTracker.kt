package app.tracking

import app.analytics.AnalyticsEvent
import com.webengage.sdk.android.Analytics

/**
 * Stand-in for an analytics SDK's event tracker: it sends nothing.
 */
class AnalyticsEventsTracker {
    // The WebEngage analytics handle, given once WebEngage was started.
    var analytics: Analytics? = null

    fun trackEvent(event: AnalyticsEvent, attributes: Map<String, Any>) {
    }

    fun track(event: AnalyticsEvent, attributes: Map<String, Any>) {
    }

    fun trackEvent(name: String, value: String) {
    }
}
