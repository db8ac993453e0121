// Stand-in for Compose UI's Constraints (a value class over one Long; its packing is internal to the
// library); reached under this name from app/checkout/purchase/DispatchLambda.kt. Members called there
// only. Here the maximum width sits in the upper 32 bits and the maximum height in the lower ones.
package unit

/** Layout constraints packed into one Long. */
class ConstraintsValue(val packed: Long) {
    companion object {
        @JvmStatic
        fun maxWidth(packed: Long): Int = (packed ushr 32).toInt()
    }
}
