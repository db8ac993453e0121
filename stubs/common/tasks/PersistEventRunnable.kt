// Stand-in for a task of the transport runtime of Firebase's data transport (the shrinker renamed its internals), reached under this name from
// app/task/TaskRunnable.kt: keeps the event in the scheduler's store.
package common.tasks

import transport.DeliveryTarget
import transport.TransportEvent
import transport.scheduling.EventScheduler

class PersistEventRunnable(
    val scheduler: EventScheduler,
    val target: DeliveryTarget,
    val event: TransportEvent,
    val kind: Int,
) : Runnable {
    override fun run() {
        scheduler.eventStore.persist(target, event)
    }
}
