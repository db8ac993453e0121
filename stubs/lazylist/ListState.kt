// Stand-in for Compose foundation's LazyListState (scrollToItem); reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package lazylist

/** The scroll position of a lazy list. */
open class ListState {
    var firstVisibleItemIndex = 0
    var firstVisibleItemScrollOffset = 0

    /** Jumps to [index] without animation. */
    open suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        firstVisibleItemIndex = index
        firstVisibleItemScrollOffset = scrollOffset
    }
}
