// Stand-in for Compose foundation's PagerMeasureResult; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package pager

/** The last measure of a pager. */
class PagerMeasureResult(
    val visiblePages: List<MeasuredPage>,
    val pageSize: Int,
    val pageSpacing: Int,
    val viewportStartOffset: Int,
    val viewportEndOffset: Int,
    val firstVisiblePage: MeasuredPage?,
    val currentPage: MeasuredPage?,
) {
    var remeasureNeeded = false
    var firstVisibleOffset = 0
    var offsetFraction = 0f
    var canScrollBackward = false
}
