package app.tracking

import com.elmerio.models.User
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

    /** Would name the signed-in customer to the SDK; the stand-in sends nothing. */
    fun identifyUser(user: User, language: String, registered: Any?, value: Double, city: Any?, address: Any?) {
    }
}
