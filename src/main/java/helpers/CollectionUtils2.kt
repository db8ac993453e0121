package helpers

object CollectionUtils2 {

    /** Removes from [list], in place, every element that [predicate] accepts; true when any was removed. */
    fun <T> removeIf(list: MutableList<T>, predicate: (T) -> Boolean): Boolean = list.removeAll(predicate)
}
