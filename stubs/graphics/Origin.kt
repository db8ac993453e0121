// Stand-in for Compose ui-graphics' TransformOrigin (its packed value is internal to the library); reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package graphics

/**
 * The origin of a layer's scale, packed: the x fraction's bits in the high 32 bits, the y
 * fraction's in the low. UNSPECIFIED stands for the centre.
 */
class Origin(val packed: Long) {
    companion object {
        val UNSPECIFIED: Long = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL)
    }
}
