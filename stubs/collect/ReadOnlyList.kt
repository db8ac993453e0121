// Stand-in for Guava's ImmutableList; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package collect

/** A list that cannot change. */
class ReadOnlyList<E>(private val items: List<E>) : List<E> by items
