package app.tracking

import android.content.Context
import app.analytics.AnalyticsEvent

/**
 * Stand-in for an analytics SDK's event reporter: it holds the context and sends nothing.
 */
class AnalyticsEventsReporter(val context: Context) {
    fun trackEvent(event: AnalyticsEvent, params: ParamsBundle) {
    }

    fun report(event: AnalyticsEvent, params: ParamsBundle) {
    }

    fun track(event: AnalyticsEvent, params: ParamsBundle) {
    }
}
