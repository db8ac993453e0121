// Stand-in for Compose foundation's PagerState (its scroll position and measure result); reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package pager

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import runtime.FloatCell
import runtime.ValueCell

class PagerScrollState {
    val position = ScrollPosition(this)
    var accumulator = 0f
    var maxScrollOffset = 0L
    var lastDelta = 0f
    val isScrollingForward: MutableState<Boolean> = mutableStateOf(false)
    val layoutInfoState: MutableState<Any?> = mutableStateOf(null)
    val measurementTick: MutableState<Unit> = mutableStateOf(Unit)
    val remeasurementState: MutableState<Any?> = mutableStateOf(null)

    fun pageSizeWithSpacing(): Int {
        val result = layoutInfoState.value as PagerMeasureResult? ?: return 0
        return result.pageSize + result.pageSpacing
    }

    fun applyMeasureResult(result: PagerMeasureResult, visibleItemsStayedTheSame: Boolean) {
        layoutInfoState.value = result
    }

    /** The current page and the fraction of a page it is scrolled by. */
    class ScrollPosition(val owner: PagerScrollState) {
        val pageCell = ValueCell(0)
        val offsetCell = FloatCell(0f)
    }
}
