package geometry

/**
 * Reads the two floats of an offset packed into a Long: x in the high 32 bits, y in the low.
 */
object OffsetPacking {
    @JvmStatic
    fun xOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun yOf(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
