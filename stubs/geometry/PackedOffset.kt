// Stand-in for Compose UI's Offset (its packed constructor is internal to the library), reached under
// this name from app/ralbeZa/lambdas/MultiCaseLambda.kt: the float bits of x in the high 32 bits and of
// y in the low 32 bits.
package geometry

class PackedOffset(val packedValue: Long) {
    companion object {
        fun times(factor: Float, packed: Long): Long {
            val x = Float.fromBits((packed shr 32).toInt()) * factor
            val y = Float.fromBits((packed and 0xffffffffL).toInt()) * factor
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}
