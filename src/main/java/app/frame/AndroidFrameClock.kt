/*
 * Implements FrameClock on the main thread's Choreographer: awaitFrame suspends the caller and
 * posts a FrameCallbackAdapter that holds onFrame and the continuation.
 */
package app.frame

import android.view.Choreographer
import frames.FrameCallbackAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

public object AndroidFrameClock : FrameClock {
    /**
     * Choreographer.getInstance returns the calling thread's instance, so it is fetched on the
     * main dispatcher to tie this clock to the main looper.
     */
    @JvmField
    public val choreographer: Choreographer =
        runBlocking(Dispatchers.Main.immediate) { Choreographer.getInstance() }

    public override suspend fun <R> awaitFrame(onFrame: (Long) -> R): R =
        suspendCancellableCoroutine { continuation ->
            val callback = FrameCallbackAdapter(onFrame, continuation)
            choreographer.postFrameCallback(callback)
            // Drops the posted callback again when the caller is cancelled.
            continuation.invokeOnCancellation(ActionCallback(callback, 0))
        }
}
