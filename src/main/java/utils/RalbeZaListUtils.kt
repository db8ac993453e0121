package utils

/** List helpers of the store host's tab setup. */
object ListUtils {
    /** A copy of [items], so the source can change while the copy is walked. */
    fun <T> copyList(items: Iterable<T>): List<T> = items.toList()

    fun <T> iterableOf(items: Iterable<T>): Iterable<T> = items
}
