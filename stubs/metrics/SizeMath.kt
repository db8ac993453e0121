// Stand-in for Compose's packed IntSize; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package metrics

/** Sizes packed into a Long: width in the high 32 bits, height in the low 32 bits. */
object SizeMath {
    fun pack(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}
