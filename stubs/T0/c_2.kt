package T0

// Stand-in for the Compose foundation helper that shrinks a corner radius by a border width; reached
// under this name from app/ui/callbacks/MultiActionLambda.kt. Members called there only.
object c_2 {
    /** [cornerRadius] (packed x high, y low) less [width] on each axis, not below zero. */
    fun J(width: Float, cornerRadius: Long): Long {
        val x = Math.max(0f, Float.fromBits((cornerRadius shr 32).toInt()) - width)
        val y = Math.max(0f, Float.fromBits(cornerRadius.toInt()) - width)
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
