package app.analytics

/**
 * Told the analytics event names that in-app messages are triggered by.
 */
interface EventNamesListener {
    fun notifyFiamEvents(set: HashSet<*>?)
}
