// Stand-in for Guava's ImmutableCollection.Builder.expandedCapacity; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package collect

object Capacity {
    /** A capacity of at least [minCapacity], growing by half again. */
    fun expanded(oldCapacity: Int, minCapacity: Int): Int {
        var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
        if (newCapacity < minCapacity) newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
        if (newCapacity < 0) newCapacity = Int.MAX_VALUE
        return newCapacity
    }
}
