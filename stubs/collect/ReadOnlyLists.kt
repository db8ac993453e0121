// Stand-in for Guava's ImmutableList factories; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package collect

object ReadOnlyLists {
    val EMPTY_ITERATOR: IndexedIterator = object : IndexedIterator, ListIterator<Any?> by emptyList<Any?>().listIterator() {}

    /** The first [count] entries of [items]. */
    fun fromArray(count: Int, items: Array<Any?>): ReadOnlyList<Any?> = ReadOnlyList(items.copyOf(count).toList())
}
