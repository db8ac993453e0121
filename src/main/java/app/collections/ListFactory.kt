package app.collections

/**
 * Builds read-only lists from the given items.
 */
object ListFactory {
    @JvmStatic
    fun <T> of(vararg items: T): List<T> = items.toList()

    @JvmStatic
    fun <T> create(vararg items: T): List<T> = items.toList()
}
