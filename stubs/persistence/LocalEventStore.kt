package persistence

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped

// Stand-in for the transport runtime's SQLite event store (its internals under another name); only
// the members that app.callbacks4.CallbackDispatcher uses.
abstract class LocalEventStore {
    abstract val clock: Clock
    abstract val storeConfig: StoreConfig

    abstract fun database(): SQLiteDatabase

    abstract fun logDropped(count: Int, reason: LogEventDropped.Reason, transportName: String)

    interface Clock {
        fun time(): Long
    }

    interface StoreConfig {
        val maxAgeMillis: Long
    }

    fun interface CursorFunction {
        fun apply(cursor: Cursor): Any?
    }

    companion object {
        /** Applies [function] to [cursor] and closes the cursor afterwards. */
        fun readCursor(cursor: Cursor, function: CursorFunction): Any? =
            try {
                function.apply(cursor)
            } finally {
                cursor.close()
            }
    }
}
