package app.tracking

import android.content.Context
import app.analytics.AnalyticsEvent

/**
 * Stand-in for the Adjust attribution tracker: it holds the context, is never enabled and sends
 * nothing.
 */
class AdjustTracker(val context: Context) {
    /**
     * The Adjust event token of each tracked event, set when Adjust is configured.
     */
    var eventsTokens: Map<AnalyticsEvent, String> = emptyMap()

    fun isEnabled(): Boolean = false

    fun trackEvent(event: AnalyticsEvent, params: Map<String, String>) {
    }
}
