package app.collections

/**
 * Collection helpers.
 */
object ListUtils {
    /**
     * A set of the items, in their iteration order.
     */
    @JvmStatic
    fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()

    /**
     * A read-only copy of the items.
     */
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    /**
     * A copy of the items, in their order.
     */
    @JvmStatic
    fun <T> copyList(items: Iterable<T>): List<T> = items.toList()

    /**
     * The item at [index], or null when the index is outside the list.
     */
    @JvmStatic
    fun <T> getOrNull(index: Int, items: List<T>): T? = items.getOrNull(index)

    /**
     * Joins the items' text; [flags] marks the arguments left at their defaults.
     */
    @JvmStatic
    fun <T> joinToString(
        items: Iterable<T>,
        separator: CharSequence = ", ",
        prefix: CharSequence? = null,
        postfix: CharSequence? = null,
        transform: ((T) -> CharSequence)? = null,
        flags: Int = 0
    ): String = items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)

    /**
     * The first item, or null when there is none.
     */
    @JvmStatic
    fun <T> elementOrNull(items: Iterable<T>): T? = items.firstOrNull()
}
