// Stand-ins for Compose UI's Android frame clock internals (AndroidUiFrameClock's pending callbacks
// under its lock, the Choreographer it posts to, and the callback wrapper it posts), reached under
// these names from app/ralbeZa/lambdas/MultiCaseLambda.kt. Members called there only.
package platform

import android.view.Choreographer

class FrameClock {
    val lock = Any()
    val pendingCallbacks: MutableList<FrameCallbackWrapper> = ArrayList()
}

class FrameCallbackWrapper(private val onFrame: (Long) -> Unit) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        onFrame(frameTimeNanos)
    }
}

class ChoreographerHolder(val choreographer: Choreographer)
