// Stand-in for Compose foundation's LazyListState, for the members of its scroll handling that the
// library keeps internal (pending scroll, the measure result, remeasurement, prefetch); reached under
// this name from the merged lambda app/callbacks3/ActionDispatchLambda.kt (its scroll case). Members
// called there only.
package lazylist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.Remeasurement

open class ListScrollState {
    // Scroll delta not yet applied by a layout pass.
    var scrollToBeConsumed = 0f
    val layoutInfoState: MutableState<Any?> = mutableStateOf(null)
    var approachLayoutInfo: ListMeasureResult? = null
    var hasLookaheadOccurred = false
    val measurementTick: MutableState<Unit> = mutableStateOf(Unit)
    var remeasurement: Remeasurement? = null
    var canScrollForwardValue = false
    var canScrollBackwardValue = false

    fun canScrollForward(): Boolean = canScrollForwardValue

    fun canScrollBackward(): Boolean = canScrollBackwardValue

    fun currentLayoutInfo(): ListMeasureResult = layoutInfoState.value as ListMeasureResult

    open fun applyMeasureResult(result: ListMeasureResult, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) {
        scrollToBeConsumed -= result.consumedScroll
        layoutInfoState.value = result
    }

    open fun notifyPrefetch(delta: Float, result: ListMeasureResult) {
    }
}
