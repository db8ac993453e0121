package memorycache

import java.util.LinkedHashMap

/**
 * The memory cache of the image loader: a strong part that keeps recent images, and a weak part
 * that finds images still alive elsewhere.
 */
class CacheHolder(@JvmField val strongCache: StrongCache, @JvmField val weakCache: WeakCache) {

    /**
     * Images kept by strong reference, most recently used last.
     */
    class StrongCache {
        private val map = LinkedHashMap<MemoryCacheKey, CacheValue>(0, 0.75f, true)

        @Synchronized
        fun get(key: MemoryCacheKey): CacheValue? = map[key]
    }

    /**
     * Images kept by weak reference, a list of entries per key. Lookups are counted so that
     * cleared entries are dropped every few operations.
     */
    class WeakCache {
        @JvmField
        val entries = LinkedHashMap<MemoryCacheKey, ArrayList<WeakEntry>>()

        @JvmField
        var operationsSinceCleanUp: Int = 0

        /**
         * Drops the entries whose image was collected, and the keys left without entries.
         */
        @Synchronized
        fun cleanUp() {
            operationsSinceCleanUp = 0
            val iterator = entries.values.iterator()
            while (iterator.hasNext()) {
                val list = iterator.next()
                list.removeAll { it.bitmap.get() == null }
                if (list.isEmpty()) {
                    iterator.remove()
                }
            }
        }
    }
}
