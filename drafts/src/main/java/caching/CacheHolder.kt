package caching

/**
 * A cache of bounded size: [capacity] entries at most, kept in [entries].
 */
class CacheHolder(private val marker: Char, private val kind: Int) {
    @JvmField
    var capacity: Int = 0

    @JvmField
    var entries: Any? = null
}
