// Stand-in for Compose ui-unit's IntSize.toSize; reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.colors

object ColorUtils {
    /** A packed IntSize (width high, height low) as a packed Size of float bits. */
    fun toSize(intSize: Long): Long {
        val width = (intSize shr 32).toInt().toFloat()
        val height = intSize.toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
}
