package M1

// Stand-in for Compose ui-geometry's Size(width, height) factory (packs both floats in a Long, width
// high); reached under this name from app/ui/callbacks/MultiActionLambda.kt.
object d_2 {
    fun L(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}
