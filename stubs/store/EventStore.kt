// Stand-in for the transport runtime's SQLite event store (SQLiteEventStore); reached under this
// name from app/sync3/EventWorker.kt. Members called there only.
package store

import android.database.sqlite.SQLiteDatabase
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import transport.EventContext

abstract class EventStore {
    abstract val config: Config

    abstract fun openDatabase(): SQLiteDatabase

    /** Up to [limit] stored events of [context], read from [database]. */
    abstract fun loadEvents(database: SQLiteDatabase, context: EventContext, limit: Int): MutableList<StoredEvent>

    /** Counts [count] events of [transportName] as dropped for [reason]. */
    abstract fun recordDropped(count: Long, reason: LogEventDropped.Reason, transportName: String)

    interface Config {
        val loadBatchSize: Int
    }

    companion object {
        /** The row ids of [events] as an SQL list, such as "(4,7,9)". */
        @JvmStatic
        fun joinIds(events: Iterable<*>): String =
            events.joinToString(",", "(", ")") { (it as StoredEvent).id.toString() }
    }
}
