// Stand-ins for Compose foundation's lazy layout internals (a measured item with its placeables and
// offset, the item animator's animations, the measure result with its placement invalidation),
// reached under these names from app/ralbeZa/lambdas/MultiCaseLambda.kt. Members called there only.
package lazylayout

import state.ValueState

class ItemAnimation

class ItemAnimator(val animations: Any?)

class MeasuredItem(
    val key: Any?,
    val isVertical: Boolean,
    val placeables: List<Any?>,
    val animator: ItemAnimator,
) {
    // -1 until the item is positioned.
    var mainAxisLayoutSize = -1
    var offset = 0L
}

class PlacementInvalidator {
    val invalidation = ValueState(Unit)
}

class LazyLayoutResult(val reverseLayout: Boolean, val visualOffset: Long) {
    val placementInvalidator = PlacementInvalidator()
}
