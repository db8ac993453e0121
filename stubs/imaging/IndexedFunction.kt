// Stand-in for the transport runtime's reading of its dropped-event counts (a lambda of its SQLite
// event store, under another name); reached from app/callbacks4/CallbackDispatcher.kt (kind 20).
package imaging

import android.database.Cursor
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow
import persistence.LocalEventStore
import reporting.MetricsBuilder

/**
 * Reads rows of (log source, reason number, count) into [map], one list of dropped-event counts per
 * log source, and returns the client metrics built from them and the builder's other parts.
 */
class IndexedFunction(
    private val store: LocalEventStore,
    private val map: HashMap<Any?, Any?>,
    private val builder: MetricsBuilder,
    private val kind: Int,
) : LocalEventStore.CursorFunction {
    @Suppress("UNCHECKED_CAST")
    override fun apply(cursor: Cursor): Any? {
        while (cursor.moveToNext()) {
            val logSource = cursor.getString(0)
            val number = cursor.getInt(1)
            val reason = LogEventDropped.Reason.values().firstOrNull { it.number == number }
                ?: LogEventDropped.Reason.REASON_UNKNOWN
            val dropped = LogEventDropped.newBuilder().setReason(reason).setEventsDroppedCount(cursor.getLong(2)).build()
            (map.getOrPut(logSource) { ArrayList<LogEventDropped>() } as MutableList<LogEventDropped>).add(dropped)
        }
        val sources = map.map { (source, events) ->
            LogSourceMetrics.newBuilder()
                .setLogSource(source as String)
                .setLogEventDroppedList(events as List<LogEventDropped>)
                .build()
        }
        builder.sourceMetrics = sources
        return ClientMetrics.newBuilder()
            .setWindow(builder.window as TimeWindow?)
            .setLogSourceMetricsList(sources)
            .setGlobalMetrics(builder.globalMetrics as GlobalMetrics?)
            .setAppNamespace(builder.appNamespace)
            .build()
    }
}
