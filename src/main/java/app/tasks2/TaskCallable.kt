/*
 * Runs one small job on payload, picked by kind, each time call is invoked. The jobs are reading a
 * flow result, completing a task source with null, refreshing a host name with its expiry,
 * building metric bytes, and handing out the next alarm id from a WorkDatabase. The payload must
 * have the type its kind casts to, or call throws a ClassCastException.
 */
package app.tasks2

import androidx.work.impl.WorkDatabase
import app.binding.ProductGroupPlusCellBinding
import app.util.IteratorErrors
import app.core2.NamedLongValue
import com.google.android.gms.tasks.TaskCompletionSource
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.Callable

/**
 * Runs one of several small tasks on [payload], chosen by [kind].
 */
class TaskCallable(
    val payload: Any,
    val kind: Int,
) : Callable<Any?> {

    @Throws(UnknownHostException::class)
    override fun call(): Any? = when (kind) {
        0 -> (payload as FetchSchemaFlow).result

        1 -> {
            @Suppress("UNCHECKED_CAST")
            (payload as TaskCompletionSource<Any?>).setResult(null)
            null
        }

        2 -> {
            val hostnameCache = payload as io.sentry.w_2
            try {
                // look up the host name and keep it until the cache duration has passed
                hostnameCache.b = InetAddress.getLocalHost().canonicalHostName
                hostnameCache.c = System.currentTimeMillis() + hostnameCache.a
            } finally {
                // This runs even when the lookup throws UnknownHostException, so d is set back to
                // false either way.
                hostnameCache.d.set(false)
            }
            null
        }

        3 -> {
            val builder = StringBuilder()
            for (entry in ((payload as io.sentry.metrics.a_2).a as Map<*, *>).entries) {
                entry.key as Long
                val metrics = (entry.value as Map<*, *>).values
                val metricType = io.sentry.metrics.c_2.b
                val iterator = metrics.iterator()
                if (iterator.hasNext()) {
                    throw IteratorErrors.fromNext(iterator)
                }
            }
            builder.toString().toByteArray(io.sentry.metrics.a_2.b)
        }

        else -> {
            // hands out the next alarm manager id, wrapping to 0 after Int.MAX_VALUE
            val workDatabase = (payload as ProductGroupPlusCellBinding).workDatabase as WorkDatabase
            val lastId = workDatabase.l().q("next_alarm_manager_id")
            val currentId = lastId?.toInt() ?: 0
            // A stored 41 returns 41 and writes 42; with nothing stored it returns 0 and writes 1.
            val nextId = if (currentId != Int.MAX_VALUE) currentId + 1 else 0
            workDatabase.l().w(NamedLongValue(nextId.toLong(), "next_alarm_manager_id"))
            currentId
        }
    }
}
