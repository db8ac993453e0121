// Stand-in for Compose ui-graphics' DrawStyle Fill; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package drawing

/** Paint that fills the shapes (text glyphs included) rather than stroking them. */
class FillStyle private constructor() {
    companion object {
        val INSTANCE = FillStyle()
    }
}
