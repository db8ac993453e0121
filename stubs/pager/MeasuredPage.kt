// Stand-in for Compose foundation's MeasuredPage; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package pager

/** A measured page: its main-axis offset and its children's offsets as (x, y) pairs. */
class MeasuredPage(val isVertical: Boolean, val placeableOffsets: IntArray) {
    var offset = 0
}
