// Stand-in for Compose ui's PointerInputChange (consume); reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package pointer

/** A pointer move: the previous and current position (packed Offsets). */
class TouchChange(val previousPosition: Long, val position: Long) {
    var isConsumed = false

    fun consume() {
        isConsumed = true
    }
}
