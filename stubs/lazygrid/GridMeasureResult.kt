// Stand-in for Compose foundation's LazyGridMeasureResult (the fields its in-place scroll shift reads
// are internal to the library); reached under this name from app/callbacks3/ActionDispatchLambda.kt.
// Members used there only.
package lazygrid

open class GridMeasureResult(
    val visibleItems: List<*>,
    val slotSizes: IntArray,
    val lineOffsets: IntArray,
    val viewportStartOffset: Int,
    val viewportEndOffset: Int,
) {
    var remeasureNeeded = false
    var consumedScroll = 0
    var canScrollBackward = false
}
