// Stand-in for Compose foundation's LazyListMeasureResult (its in-place scroll shift is internal to
// the library); reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package lazylist

open class ListMeasureResult {
    var consumedScroll = 0f

    // Shifts the measured items by delta without a new measure pass; false when that is not possible.
    open fun tryScrollBy(delta: Int, updateAnimations: Boolean): Boolean = false
}
