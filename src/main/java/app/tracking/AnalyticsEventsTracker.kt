package app.tracking

import app.analytics.AnalyticsEvent
import com.elmerio.models.User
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

    /** A profile update with the user's language, liked blogs, points, city and address: sends nothing. */
    fun trackProfileUpdate(user: User, language: String, likedBlogs: Set<String>, points: Double, city: String, address: String) {
    }

    companion object {
        /** Would name the signed-in customer to the SDK; the stand-in sends nothing. */
        fun identifyUser(user: User, language: String, registered: Any?, value: Double, city: Any?, address: Any?) {
        }
    }
}
