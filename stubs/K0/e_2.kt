package K0

// Stand-in for Compose ui-geometry's RoundRect: left, top, right, bottom and the packed corner radii
// (x high, y low) top-left, top-right, bottom-right, bottom-left; reached under this name from
// app/ui/callbacks/MultiActionLambda.kt. Members used there only.
class e_2(
    @JvmField val a: Float,
    @JvmField val b: Float,
    @JvmField val c: Float,
    @JvmField val d: Float,
    @JvmField val e: Long,
    @JvmField val f: Long,
    @JvmField val g: Long,
    @JvmField val h: Long
) {
    /** Height. */
    fun a(): Float = d - b

    /** Width. */
    fun b(): Float = c - a
}
