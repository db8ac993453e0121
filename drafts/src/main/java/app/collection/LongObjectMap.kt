package app.collection

/**
 * A map from Long keys to values. Note that put takes the value first, then the key.
 */
class LongObjectMap(initialCapacity: Int?) {
    private val map = HashMap<Long, Any?>(initialCapacity ?: 16)

    fun get(key: Long): Any? = map[key]

    fun put(value: Any?, key: Long) {
        map[key] = value
    }

    fun remove(key: Long): Any? = map.remove(key)

    val size: Int
        get() = map.size
}
