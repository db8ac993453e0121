// Stand-in for the transport runtime's PersistedEvent (an event with its row id and transport
// context); reached under this name from app/sync3/EventWorker.kt.
package store

import com.google.android.datatransport.runtime.EventInternal
import transport.EventContext

class StoredEvent(val id: Long, val context: EventContext, val event: EventInternal)
