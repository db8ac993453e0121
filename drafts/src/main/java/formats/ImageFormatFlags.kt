package formats

/**
 * Packs four format flags of one byte each into one int, the first in the lowest byte.
 */
object ImageFormatFlags {
    @JvmStatic
    fun pack(a: Int, b: Int, c: Int, d: Int): Int =
        (a and 0xFF) or ((b and 0xFF) shl 8) or ((c and 0xFF) shl 16) or ((d and 0xFF) shl 24)
}
