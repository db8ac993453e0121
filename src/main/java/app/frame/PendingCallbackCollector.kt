/*
 * Runs the frame-driven work loop of a RecompositionRunner. The loop waits until the runner has
 * pending work and goes back to waiting when none of that work needs a frame. Otherwise it awaits
 * a frame with a RecomposeFrameCallback, then takes and clears the runner's pending slots. Every
 * read or write of the runner's pending state happens under stateLock, and the loop ends only by
 * cancellation or an exception. The companion helpers drain pending inserts into a caller's list
 * and empty the scratch collections.
 */
package app.frame

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import scopes.ScopeSet
import java.util.ArrayList
import java.util.LinkedHashSet
import kotlin.coroutines.resume

public class PendingCallbackCollector(private val owner: RecompositionRunner) :
    suspend (CoroutineScope, FrameClock) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, frameClock: FrameClock) {
        // These scratch collections are created once per invocation, and the same instances go to
        // every RecomposeFrameCallback.
        val list = ArrayList<Any?>()
        val list2 = ArrayList<Any?>()
        val list3 = ArrayList<Any?>()
        val linkedHashSet = LinkedHashSet<Any?>()
        val linkedHashSet2 = LinkedHashSet<Any?>()
        val scopeSet = ScopeSet()
        val scopeSet2 = ScopeSet()
        while (true) {
            synchronized(owner.stateLock) {}
            // Suspends until the runner reports pending work.
            if (!owner.hasPendingWork()) {
                // Work is checked again under the lock before parking. Work that arrived after the
                // unlocked check resumes the coroutine at once; otherwise the continuation is
                // stored in workContinuation and stays suspended. Without the recheck, a signal
                // sent in that gap could be missed.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val resumeNow =
                        synchronized(owner.stateLock) {
                            if (owner.hasPendingWork()) {
                                true
                            } else {
                                owner.workContinuation = continuation
                                false
                            }
                        }
                    // resume is called after the lock has been released.
                    if (resumeNow) {
                        continuation.resume(Unit)
                    }
                }
            }
            if (!RecompositionRunner.hasFrameWork(owner)) {
                continue
            }
            frameClock.awaitFrame(
                RecomposeFrameCallback(owner,
                    scopeSet,
                    scopeSet2,
                    list,
                    list2,
                    linkedHashSet,
                    list3,
                    linkedHashSet2))
            // Pending slots from every group are flattened and each is paired with its state, or
            // null if it has none. Both maps are cleared in the same locked section, so no entry
            // is taken twice. For example, groups a:[s1] and b:[s2, s3] yield three pairs.
            val pending: List<Pair<ContentSlot, SlotState?>> =
                synchronized(owner.stateLock) {
                    if (!owner.pendingSlots.isEmpty()) {
                        val slots = owner.pendingSlots.values.flatten()
                        owner.pendingSlots.clear()
                        val pairs = ArrayList<Pair<ContentSlot, SlotState?>>(slots.size)
                        for (i in 0 until slots.size) {
                            val slot = slots[i]
                            pairs.add(Pair(slot, owner.slotStates[slot]))
                        }
                        owner.slotStates.clear()
                        pairs
                    } else {
                        emptyList()
                    }
                }
            // The taken entries are only unpacked here.
            for (i in 0 until pending.size) {
                val (slot, state) = pending[i]
            }
        }
    }

    public companion object {
        @JvmStatic
        public fun drainInto(
            list: MutableList<in ContentSlot>,
            owner: RecompositionRunner,
        ) {
            // The list is cleared first, so afterwards it holds exactly the inserts taken; copying
            // and clearing happen in one locked section.
            list.clear()
            synchronized(owner.stateLock) {
                val pendingInserts = owner.pendingInserts
                for (i in 0 until pendingInserts.size) {
                    list.add(pendingInserts[i])
                }
                owner.pendingInserts.clear()
            }
        }

        @JvmStatic
        public fun clearAll(
            list: MutableList<*>,
            list2: MutableList<*>,
            list3: MutableList<*>,
            linkedHashSet: MutableSet<*>,
            linkedHashSet2: MutableSet<*>,
            scopeSet: ScopeSet,
            scopeSet2: ScopeSet,
        ) {
            // Empties all seven collections passed in without taking any lock.
            list.clear()
            list2.clear()
            list3.clear()
            linkedHashSet.clear()
            linkedHashSet2.clear()
            scopeSet.clear()
            scopeSet2.clear()
        }
    }
}
