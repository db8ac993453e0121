package app.binding

import androidx.work.ListenableWorker
import app.work.RetryResult
import com.google.common.util.concurrent.ListenableFuture
import work.workers.ConstraintTrackingWorker

/**
 * A deferred call, chosen by kind. Kind 8 hands the result of a constraint-tracking worker's
 * delegate on to the worker's own future, or a retry once the constraints stopped being met. Kind 23 hands a surface request to the holder again, used when
 * the request arrived off the main thread.
 */
class MessageResponseEvent(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            8 -> {
                val worker = target as ConstraintTrackingWorker
                synchronized(worker.j) {
                    if (worker.k) {
                        worker.future.set(RetryResult())
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        worker.future.setFuture(argument as ListenableFuture<ListenableWorker.Result>)
                    }
                }
            }
            23 -> (target as ValueHolder).onSurfaceRequested(argument as PreviewRequest)
        }
    }
}
