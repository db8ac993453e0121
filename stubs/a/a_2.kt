package a

// Stand-in for Compose ui-unit's IntSize helpers; reached under this name from
// app/ui/callbacks/MultiActionLambda.kt. Members called there only.
object a_2 {
    /** The packed IntSize of [width], [height]. */
    fun d(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    /** The packed IntSize as a packed float Size. */
    fun T(intSize: Long): Long {
        val width = (intSize shr 32).toInt().toFloat()
        val height = intSize.toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
}
