package app.frame

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state of a recomposer that its frame-clock awaiter reads: its [state], the [closeCause] once
 * it closes and the continuation of the work loop waiting for a frame, guarded by [stateLock].
 */
class Recomposer {
    @JvmField val stateLock = Any()

    @JvmField val state = MutableStateFlow(RecomposerState.Inactive)

    @JvmField var closeCause: Throwable? = null

    @JvmField var workContinuation: Continuation<Unit>? = null

    /** Takes the waiting continuation (null when none waits); call it under [stateLock]. */
    fun pendingContinuation(): Continuation<Unit>? {
        val continuation = workContinuation
        workContinuation = null
        return continuation
    }
}
