// Stand-in for Compose ui-geometry's Offset (x and y floats packed in a Long, x's bits high, as D.e_2
// packs them) and its constants; reached under this name from app/ui/callbacks/MultiActionLambda.kt
// and app/lambda/SwitchLambda.kt (case 17: the boxed offset a, Unspecified d, the x of an offset d(o)).
// Members used there only.
package K0

class c_2(@JvmField val a: Long) {
    companion object {
        /** Offset.Zero: x and y both 0f. */
        const val b: Long = 0L

        /** Offset.Unspecified: x and y both NaN. */
        const val d: Long = 0x7fc00000_7fc00000L

        /** The x of the packed offset [packed]. */
        @JvmStatic
        fun d(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
    }
}
