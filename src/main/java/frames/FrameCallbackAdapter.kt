package frames

import android.view.Choreographer
import kotlin.coroutines.Continuation

/**
 * A Choreographer frame callback that runs [onFrame] with the frame time and resumes the waiting
 * [continuation] with its result (or with what it threw).
 */
public class FrameCallbackAdapter(
    private val onFrame: (Long) -> Any?,
    private val continuation: Continuation<*>,
) : Choreographer.FrameCallback {

    override fun doFrame(frameTimeNanos: Long) {
        @Suppress("UNCHECKED_CAST")
        (continuation as Continuation<Any?>).resumeWith(runCatching { onFrame(frameTimeNanos) })
    }
}
