package app.callbacks3

import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

/**
 * Moves a slide offset to [target] (clamped to 0..maxOffset, whole pixels) and drops the fraction
 * left over from dragging. [velocity] is the speed the gesture ended with; the offset is set at once.
 */
class SlideOffsetAnimation(
    val state: SlideOffsetState,
    val target: Float,
    val velocity: Float,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val clamped = target.coerceIn(0f, state.maxOffset.read().toFloat())
        state.offset.write(clamped.roundToInt())
        state.accumulator = 0f
        return Unit
    }
}
