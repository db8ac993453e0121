/*
 * Implements four callback interfaces in one class, and each entry point reads owner and payload
 * as different types. applyTo runs against an open database: it loads a batch of events for a
 * context, tops it up with events of the other priorities, then reads their metadata rows and
 * rebuilds each matching event with them. apply checks a surfaces list for a capture session and
 * returns an immediate future, which fails when an entry is null or the list is empty. onRefresh
 * starts an orders refresh.
 */
package app.sync3

import android.database.sqlite.SQLiteDatabase
import surface.SurfaceClosedException
import app.databinding.OrdersBinding
import com.elmerio.features.store.orders.OrdersFragment
import capture.SessionOpener
import concurrent.FutureResult
import com.google.android.datatransport.Priority as EventPriority
import futures.AsyncTransform
import futures.FutureUtils
import futures.ImmediateFuture
import guard.GuardedSection
import kotlinx.coroutines.launch
import camera.CameraLog
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason as DropReason
import ordertasks.RefreshOrdersTask
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as RefreshListener
import store.DatabaseFunction
import store.EventStore
import store.MetadataEntry
import store.StoredEvent
import surface.DeferredSurface
import transport.EventContext
import upload.EventUploader
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import androidx.lifecycle.lifecycleScope

public class EventWorker(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?,
) : AsyncTransform,
    GuardedSection,
    DatabaseFunction,
    RefreshListener {
    override fun applyTo(o: Any?): Any {
        val sQLiteDatabase = o as SQLiteDatabase
        val eventStore = owner as EventStore
        val config = eventStore.config
        val batchSize = config.loadBatchSize
        val eventContext = payload as EventContext
        // The first load is capped at loadBatchSize for the requested context.
        val mutableList = eventStore.loadEvents(sQLiteDatabase, eventContext, batchSize)
        // Fill the remaining batch space with events of the other priorities.
        for (priority in EventPriority.values()) {
            if (priority != eventContext.priority) {
                val size = mutableList.size
                // With a batch size of 100 and 70 events loaded, 30 remain, so the next priority
                // is asked for at most 30; once the batch is full the loop stops.
                val remaining = config.loadBatchSize - size
                if (remaining <= 0) {
                    break
                }
                // Each further load uses a new context built from the original's backendName and
                // extras plus this loop's priority.
                val builder = EventContext.builder()
                builder.A(eventContext.backendName)
                if (priority == null) {
                    throw NullPointerException("Null priority")
                }
                builder.g = priority
                builder.f = eventContext.extras
                mutableList.addAll(eventStore.loadEvents(sQLiteDatabase, builder.c(), remaining))
            }
        }
        val linkedHashMap = HashMap<Long, MutableSet<MetadataEntry>>()
        // Builds one IN clause over all collected ids, so ids 5, 8 and 9 give "event_id IN
        // (5,8,9)"; no comma follows the last id.
        val stringBuilder = StringBuilder("event_id IN (")
        for (i in 0 until mutableList.size) {
            stringBuilder.append(mutableList[i].id)
            if (i < mutableList.size - 1) {
                stringBuilder.append(',')
            }
        }
        stringBuilder.append(')')
        val query =
            sQLiteDatabase.query(
                "event_metadata",
                arrayOf("event_id", "name", "value"),
                stringBuilder.toString(),
                null,
                null,
                null,
                null)
        // The cursor is closed in finally, so an error while reading rows still releases it.
        try {
            val cursor = query
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                var set = linkedHashMap[eventId]
                if (set == null) {
                    set = HashSet()
                    linkedHashMap[eventId] = set
                }
                set.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            query.close()
        }
        // Attach the loaded metadata to the events that have any.
        val listIterator = mutableList.listIterator()
        while (listIterator.hasNext()) {
            val next = listIterator.next()
            // Events without metadata keep their original object. The others are replaced in place
            // through the iterator, which keeps list order and their stored id and context.
            if (!linkedHashMap.containsKey(next.id)) {
                continue
            }
            val builder = next.event.toBuilder()
            val id = next.id
            for (entry in linkedHashMap[id]!!) {
                builder.addMetadata(entry.name, entry.value)
            }
            val built = builder.build()
            listIterator.set(StoredEvent(id, next.context, built))
        }
        return mutableList
    }

    override fun apply(input: Any?): FutureResult {
        val list = input as List<*>
        (owner as SessionOpener).toString()
        CameraLog.isEnabled(3, "SyncCaptureSessionBase")
        val future: ImmediateFuture =
            if (list.contains(null)) {
                val indexOf = list.indexOf(null)
                val surface = (payload as ArrayList<*>)[indexOf] as DeferredSurface
                ImmediateFuture(SurfaceClosedException("Surface closed", surface), 1)
            } else if (list.isEmpty()) {
                ImmediateFuture(IllegalArgumentException("Unable to open capture session without surfaces"), 1)
            } else {
                // Only a non-empty list with no nulls is wrapped as the result.
                FutureUtils.immediateFuture(list)
            }
        return future
    }

    /**
     * Only this method reads kind: 1 deletes events by id, and any other value records
     * dropped-event counts.
     */
    public override fun execute(): Any? {
        when (kind) {
            1 -> {
                val eventStore = (owner as EventUploader).eventStore as EventStore
                val ids = payload as Iterable<*>
                // The delete is issued only when at least one id is given; otherwise nothing runs
                // and null is returned.
                if (ids.iterator().hasNext()) {
                    val joinedIds = EventStore.joinIds(ids)
                    val str = "DELETE FROM events WHERE _id in $joinedIds"
                    eventStore.openDatabase().compileStatement(str).execute()
                }
                return null
            }
            else -> {
                val uploader = owner as EventUploader
                // Each payload entry maps a String key to an Int count, which is recorded as
                // dropped with one fixed reason.
                for (entry in (payload as HashMap<*, *>).entries) {
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val key = entry.key as String
                    (uploader.metricsStore as EventStore).recordDropped(count, reason, key)
                }
                return null
            }
        }
    }

    override fun onRefresh() {
        val ordersFragment = owner as OrdersFragment
        val binding = payload as OrdersBinding
        // RefreshOrdersTask runs as the coroutine body in the fragment's lifecycleScope, so it is
        // cancelled when that lifecycle is destroyed.
        ordersFragment.lifecycleScope.launch(block = RefreshOrdersTask(ordersFragment, binding, null))
    }
}
