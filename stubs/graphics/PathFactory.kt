// Stand-in for Compose ui-graphics' Path() factory; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package graphics

object PathFactory {
    /** A new, empty path. */
    fun create(): DrawPath = DrawPath()
}
