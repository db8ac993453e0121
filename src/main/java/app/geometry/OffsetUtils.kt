package app.geometry

/**
 * Packed sizes (width in the high 32 bits, height in the low, both floats): [Unspecified] is the
 * size not known yet (two NaNs).
 */
object OffsetUtils {
    const val Unspecified: Long = 0x7fc00000_7fc00000L

    /** True when the packed width or height is zero or less. */
    @JvmStatic
    fun isEmpty(packedValue: Long): Boolean =
        Float.fromBits((packedValue ushr 32).toInt()) <= 0f || Float.fromBits(packedValue.toInt()) <= 0f

    /** A packed size, as a state holds it. */
    class PackedSize(@JvmField val packedValue: Long)
}
