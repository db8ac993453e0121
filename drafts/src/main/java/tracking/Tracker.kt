package tracking

/**
 * The tracker in use, null when none.
 */
object Tracker {
    @JvmField
    var current: Any? = null
}
