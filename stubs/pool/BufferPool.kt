// Stand-in for Glide's array pool; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package pool

class BufferPool {
    private val arrays = ArrayList<ByteArray>()

    /** A byte array of at least the size, from the pool or new. */
    fun get(type: Class<*>, size: Int): Any =
        synchronized(arrays) {
            arrays.firstOrNull { it.size >= size }?.also { arrays.remove(it) }
        } ?: ByteArray(size)

    fun put(array: Any) {
        synchronized(arrays) {
            arrays.add(array as ByteArray)
        }
    }
}
