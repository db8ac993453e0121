// Stand-in for Compose material's swipe offset state (whole-pixel offset with a leftover fraction); reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package app.callbacks3

/** A dragged offset in whole pixels, up to [maxOffset]; [accumulator] keeps the fraction. */
class SlideOffsetState {
    val offset = IntCell(0)
    val maxOffset = IntCell(0)
    var accumulator = 0f

    class IntCell(private var value: Int) {
        fun read(): Int = value

        fun write(newValue: Int) {
            value = newValue
        }
    }
}
