package app.tracking

import android.content.Context
import app.analytics.AnalyticsEvent
import com.elmerio.models.User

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

    /** A profile update with the user's language, liked blogs, points, city and address: sends nothing. */
    fun reportProfileUpdate(user: User, language: String, likedBlogs: Set<String>, points: Double, city: String, address: String) {
    }

    /** Would name the signed-in customer to the SDK; the stand-in sends nothing. */
    fun identifyUser(user: User, language: String, registered: Any?, value: Double, city: Any?, address: Any?) {
    }
}
