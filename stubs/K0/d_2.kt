package K0

// Stand-in for Compose ui-geometry's Rect; reached under this name from
// app/ui/callbacks/MultiActionLambda.kt. Members used there only.
class d_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    /** Height. */
    fun b(): Float = d - b

    /** Width. */
    fun c(): Float = c - a
}
