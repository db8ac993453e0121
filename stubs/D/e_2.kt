// Stand-in for Compose ui-geometry's Offset (x and y floats packed in a Long, x's bits high, as
// K0.f_2 packs a Size); reached under this name from app/ui/callbacks/MultiActionLambda.kt. Members
// used there only.
package D

class e_2 {
    companion object {
        /** The offset (x, y), packed. */
        fun c(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
