package K0

// Stand-in for Compose ui-geometry's Size (width and height floats packed in a Long, width's bits
// high); reached under this name from app/ui/callbacks/MultiActionLambda.kt and
// app/productdetails/ProductDetailsComposable.kt. Members used there only.
class f_2(@JvmField val a: Long) {
    companion object {
        fun b(first: Long, second: Long): Boolean = first == second

        /** Height. */
        fun c(size: Long): Float = Float.fromBits(size.toInt())

        /** The smaller of width and height. */
        fun d(size: Long): Float = Math.min(Math.abs(e(size)), Math.abs(c(size)))

        /** Width. */
        fun e(size: Long): Float = Float.fromBits((size shr 32).toInt())
    }
}
