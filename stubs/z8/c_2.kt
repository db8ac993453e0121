package z8

// Stand-in for Compose ui-graphics' DrawTransform (translate and scale of a draw scope); reached under
// this name from app/ui/callbacks/MultiActionLambda.kt. Members called there only.
interface c_2 {
    /** Translates by [left], [top]. */
    fun E(left: Float, top: Float)

    /** Scales by [scaleX], [scaleY] about [pivot] (packed offset). */
    fun D(scaleX: Float, scaleY: Float, pivot: Long)
}
