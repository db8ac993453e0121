package frame

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

/**
 * The frame clock of a coroutine context.
 */
object FrameClocks {
    @JvmStatic
    fun of(context: CoroutineContext): FrameClock = FrameClock(context)

    /**
     * Waits for the next frame of the context's clock and hands its time to a callback.
     */
    class FrameClock(private val context: CoroutineContext) {
        suspend fun awaitFrame(onFrame: (Long) -> Unit) {
            context[MonotonicFrameClock]!!.withFrameNanos(onFrame)
        }
    }
}
