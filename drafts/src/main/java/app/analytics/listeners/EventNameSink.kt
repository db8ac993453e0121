package app.analytics.listeners

/**
 * Takes a set of analytics event names.
 */
interface EventNameSink {
    fun accept(names: Set<*>)
}
