package app.analytics

/**
 * The analytics listeners registered by name ("fiam" for in-app messaging).
 */
class AnalyticsRegistry {
    @JvmField
    val listeners: MutableMap<String, Any?> = HashMap()
}
