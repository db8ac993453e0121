// Stand-in for the settable future that WorkManager's ConstraintTrackingWorker keeps its result in
// (androidx.work.impl.utils.futures.SettableFuture), with the state that the worker's start task
// reads in the field `value`, which the served class keeps package-private.
package work.workers

import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture
import app.workfuture.WorkStatus
import com.google.common.util.concurrent.ListenableFuture

class WorkerResultFuture private constructor(
    private val inner: SettableFuture<ListenableWorker.Result>,
) : ListenableFuture<ListenableWorker.Result> by inner {
    constructor() : this(SettableFuture.create())

    /** A [WorkStatus] once cancelled, the result once set, else null. */
    val value: Any?
        get() = when {
            inner.isCancelled -> WorkStatus()
            inner.isDone -> inner.get()
            else -> null
        }

    fun set(result: ListenableWorker.Result): Boolean = inner.set(result)

    /** Completes with whatever [future] completes with. */
    fun setFuture(future: ListenableFuture<out ListenableWorker.Result>): Boolean = inner.setFuture(future)
}
