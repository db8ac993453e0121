// Stand-in for Compose foundation's LazyGridMeasuredItem; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package lazygrid

import collections.MutableKeyMap

/** A measured grid item: its offset (x high, y low) and the sizes along the main axis. */
class MeasuredItem(
    val key: Any?,
    val isVertical: Boolean,
    val mainAxisSizeWithSpacings: Int,
    val placeables: List<Any?>,
) {
    var offset = 0L
    val animator = Animator()

    fun mainAxisOffset(): Int = if (isVertical) (offset and 0xffffffffL).toInt() else (offset shr 32).toInt()

    /** The placement animations by item key. */
    class Animator {
        val infoMap = MutableKeyMap()
    }
}
