// Stand-in for Compose foundation's LazyListState (compose foundation is not served): the first
// visible item and its scroll offset, whether it can scroll on, and the two scrolls its semantics
// ask for; reached under this name from lambdas/OffsetCalculator.kt, lambdas/FloatAnimatorSuspend.kt
// and lambdas/IntAnimatorSuspend.kt. Members called there only.
package lambdas

class K_2 {
    private var firstVisibleItemIndex = 0
    private var firstVisibleItemScrollOffset = 0

    /** canScrollForward: the stand-in lays out no items, so it never can. */
    fun a(): Boolean = false

    /** scrollToItem(index): the item comes first, with no offset. */
    suspend fun b(index: Int) {
        firstVisibleItemIndex = index
        firstVisibleItemScrollOffset = 0
    }

    /** animateScrollBy(delta): moves the offset of the first visible item by delta pixels. */
    suspend fun c(delta: Float) {
        firstVisibleItemScrollOffset += delta.toInt()
    }

    /** firstVisibleItemScrollOffset. */
    fun d(): Int = firstVisibleItemScrollOffset

    /** firstVisibleItemIndex. */
    fun f(): Int = firstVisibleItemIndex
}
