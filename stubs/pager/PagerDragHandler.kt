// Stand-in for Compose foundation's pager drag handling (its pending drag delta); reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package pager

class PagerDragHandler {
    val dragState = DragState()

    class DragState {
        val deltaCell = DeltaCell()
    }

    /** The drag delta not yet applied. */
    class DeltaCell {
        var pending = 0f

        fun update(delta: Float) {
            pending += delta
        }
    }
}
