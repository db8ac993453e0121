package app.tracking

/**
 * Stand-in for an analytics SDK's event logger: it sends nothing.
 */
class AnalyticsEventsLogger {
    fun setAttribute(key: String, value: String) {
    }
}
