package tags

/**
 * A set of numbered flags, [size] of them, that are switched on one by one.
 */
class TagBuffer(@JvmField val size: Int) {
    @JvmField
    val enabled = BooleanArray(size)

    fun enable(index: Int) {
        enabled[index] = true
    }
}
