package app.tracking

import app.analytics.AnalyticsEvent
import com.elmerio.models.User

/**
 * Stand-in for an analytics SDK's event logger: it sends nothing.
 */
class AnalyticsEventsLogger {
    fun setAttribute(key: String, value: String) {
    }

    fun log(event: AnalyticsEvent, params: Map<String, Any>) {
    }

    /** A profile update of [user]: sends nothing. */
    fun logProfileUpdate(user: User) {
    }

    companion object {
        /** Would name the signed-in customer to the SDK; the stand-in sends nothing. */
        fun identifyUser(user: User) {
        }
    }
}
