package collections

/** Helpers over primitive arrays. */
object ArrayUtils {
    /** The elements of [first] followed by those of [second], in a new array. */
    @JvmStatic
    fun merge(first: IntArray, second: IntArray): IntArray = first + second
}
