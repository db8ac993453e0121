// Stand-in for the default backend of the transport runtime of Firebase's data transport (the shrinker renamed its internals), reached under this name from
// app/task/TaskRunnable.kt: an event goes on as it is.
package transport.backend.impl

import transport.TransportEvent
import transport.backend.Backend

class DefaultBackend : Backend {
    fun decorate(event: TransportEvent): TransportEvent = event
}
