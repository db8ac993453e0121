// Stand-in for Compose ui-geometry's packed Offset (Offset.Zero); reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package geometry

/** Points packed into a Long: x in the high 32 bits, y in the low 32 bits. */
object Points {
    const val ZERO: Long = 0L
}
