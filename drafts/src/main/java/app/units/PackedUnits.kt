package app.units

/**
 * Reads a value with a unit packed into a Long: the unit type in the high 32 bits (masked as in
 * 4294967296 for sp, 8589934592 for em, 0 unspecified), the float value in the low 32.
 */
object PackedUnits {
    @JvmStatic
    fun typeOf(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic
    fun valueOf(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
