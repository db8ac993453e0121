// Stand-in for Compose ui-graphics' Color.Unspecified; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package graphics

object Colors {
    /** No colour given: painters take their default. */
    const val UNSPECIFIED: Int = 0
}
