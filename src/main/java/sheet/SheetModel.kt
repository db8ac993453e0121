package sheet

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import kotlinx.coroutines.Job

/**
 * The anchored drag state of a bottom sheet: the offset of each position ([anchors]), the drag
 * offset and velocity ([dragScope]), the animation running towards a position ([animationJob]) and
 * the position it rests at ([currentValue], set by [settle]).
 */
class SheetModel(@JvmField val anchors: Anchors, initialValue: SheetValue) {
    @JvmField val dragScope = DragScope(DragState())

    @JvmField var animationJob: Job? = null

    var currentValue: SheetValue = initialValue
        private set

    /** Makes [value] the position the sheet rests at. */
    fun settle(value: SheetValue) {
        currentValue = value
    }

    /** The offset in pixels of each position; NaN for a position the sheet doesn't have. */
    class Anchors(private val offsets: Map<SheetValue, Float>) {
        fun offsetOf(value: SheetValue): Float = offsets[value] ?: Float.NaN
    }

    class DragScope(@JvmField val state: DragState)

    /** The drag offset (NaN before the first layout) and velocity of the sheet. */
    class DragState {
        @JvmField val offsetState: MutableFloatState = mutableFloatStateOf(Float.NaN)
        @JvmField val velocityState: MutableFloatState = mutableFloatStateOf(0f)
    }
}
