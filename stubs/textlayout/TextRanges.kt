// Stand-in for Compose ui-text's packed TextRange; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package textlayout

/** Text ranges packed into a Long: start in the high 32 bits, end in the low 32 bits. */
object TextRanges {
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    fun start(range: Long): Int = (range shr 32).toInt()

    fun end(range: Long): Int = (range and 0xffffffffL).toInt()

    fun isCollapsed(range: Long): Boolean = start(range) == end(range)

    fun min(range: Long): Int = minOf(start(range), end(range))

    fun max(range: Long): Int = maxOf(start(range), end(range))
}
