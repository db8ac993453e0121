// Stand-in for CameraX's ImmediateFuture (a future that is done from the start): kind 1 fails with
// the throwable it is made with, any other kind holds the value. Reached under this name from
// app/sync3/EventWorker.kt.
package futures

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class ImmediateFuture(private val value: Any?, private val kind: Int) : ListenableFuture<Any?> {
    override fun addListener(listener: Runnable, executor: Executor) {
        executor.execute(listener)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = false

    override fun isCancelled(): Boolean = false

    override fun isDone(): Boolean = true

    override fun get(): Any? {
        if (kind == 1) {
            throw ExecutionException(value as Throwable)
        }
        return value
    }

    override fun get(timeout: Long, unit: TimeUnit): Any? = get()
}
