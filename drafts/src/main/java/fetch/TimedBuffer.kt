package fetch

/**
 * Collects items for [windowMillis] before they are handed on together.
 */
class TimedBuffer(@JvmField val windowMillis: Long) {
    @JvmField
    val items = ArrayList<Any?>()
}
