package app.frame

import kotlinx.coroutines.CancellableContinuation

/**
 * The recomposer state that PendingCallbackCollector's loop reads under [stateLock]: whether work
 * is pending, the loop's continuation while it waits for work, the compositions waiting for a frame
 * with their stored states, and the inserts that [PendingCallbackCollector.drainInto] hands out.
 */
abstract class RecompositionRunner {
    val stateLock = Any()

    /** Resumed by whoever next reports work while the loop waits. */
    var workContinuation: CancellableContinuation<Unit>? = null

    val pendingSlots = LinkedHashMap<Any?, MutableList<ContentSlot>>()
    val slotStates = LinkedHashMap<ContentSlot, SlotState?>()
    val pendingInserts = ArrayList<ContentSlot>()

    abstract fun hasPendingWork(): Boolean

    /** Whether the pending work needs a frame. */
    abstract fun hasFrameWork(): Boolean

    /** One frame's work at [frameTimeNanos], with the loop's reused buffers. */
    abstract fun runFrame(frameTimeNanos: Long, buffers: RecomposeFrameCallback)

    companion object {
        @JvmStatic
        fun hasFrameWork(owner: RecompositionRunner): Boolean = owner.hasFrameWork()
    }
}
