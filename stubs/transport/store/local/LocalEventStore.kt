// Stand-in for the event store of the transport runtime of Firebase's data transport (the shrinker renamed its internals), reached under this name from
// app/task/TaskRunnable.kt: events kept in memory per target; critical sections run under its lock.
package transport.store.local

import transport.DeliveryTarget
import transport.TransportEvent

class LocalEventStore {
    private val events = ArrayList<Pair<DeliveryTarget, TransportEvent>>()

    fun runLocked(section: Runnable) {
        synchronized(this) { section.run() }
    }

    fun persist(target: DeliveryTarget, event: TransportEvent) {
        synchronized(this) { events.add(target to event) }
    }
}
