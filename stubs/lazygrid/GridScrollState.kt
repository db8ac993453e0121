// Stand-in for Compose foundation's LazyGridState, for the members of its scroll handling that the
// library keeps internal; reached under this name from the merged lambda
// app/callbacks3/ActionDispatchLambda.kt (its grid scroll case). Members called there only.
package lazygrid

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.Remeasurement

open class GridScrollState {
    // Scroll delta not yet applied by a layout pass.
    var scrollToBeConsumed = 0f
    val layoutInfoState: MutableState<Any?> = mutableStateOf(null)
    val measurementTick: MutableState<Unit> = mutableStateOf(Unit)
    var remeasurement: Remeasurement? = null
    var canScrollForwardValue = false
    var canScrollBackwardValue = false

    fun canScrollForward(): Boolean = canScrollForwardValue

    fun canScrollBackward(): Boolean = canScrollBackwardValue

    open fun applyMeasureResult(result: GridMeasureResult, visibleItemsStayedTheSame: Boolean) {
        scrollToBeConsumed -= result.consumedScroll
        canScrollBackwardValue = result.canScrollBackward
        layoutInfoState.value = result
    }

    open fun notifyPrefetch(delta: Float, result: GridMeasureResult) {
    }
}
