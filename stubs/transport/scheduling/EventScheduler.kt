// Stand-in for the scheduler of the transport runtime of Firebase's data transport (the shrinker renamed its internals), reached under this name from
// app/task/TaskRunnable.kt: the backends by name and the store that events are kept in.
package transport.scheduling

import java.util.logging.Logger
import transport.backend.Backend
import transport.store.local.LocalEventStore

class EventScheduler(val backendRegistry: Map<String, Backend>, val eventStore: LocalEventStore) {
    companion object {
        val logger: Logger = Logger.getLogger("TransportRuntime")
    }
}
