// Stand-in for Compose ui-graphics' Shadow (Shadow.None); reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package graphics

/** A shadow under painted text; NONE paints none. */
class TextShadow(val color: Int, val offsetX: Float, val offsetY: Float, val blurRadius: Float) {
    companion object {
        val NONE = TextShadow(0, 0f, 0f, 0f)
    }
}
