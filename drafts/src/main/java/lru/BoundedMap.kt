package lru

/**
 * A map kept in access order that drops its least recently used entry once it holds more than
 * the capacity of its [owner] cache.
 */
class BoundedMap(initialCapacity: Int, private val owner: caching.CacheHolder) :
    LinkedHashMap<Any?, Any?>(initialCapacity, 0.75f, true) {

    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?): Boolean = size > owner.capacity
}
