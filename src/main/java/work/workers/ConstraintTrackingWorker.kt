// Stand-in for WorkManager's ConstraintTrackingWorker (androidx.work.impl.workers): the served class
// is final and keeps the fields that its start task (RemoteSource kind 8) reads private. It waits for
// the constraints of its work spec before it runs the worker named in its input data.
package work.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import app.binding.RemoteSource
import com.google.common.util.concurrent.ListenableFuture

class ConstraintTrackingWorker(
    appContext: Context,
    /** The parameters of this worker, handed on to the delegate. */
    @JvmField val i: WorkerParameters,
) : ListenableWorker(appContext, i), OnConstraintsStateChangedListener {
    /** Guards [k]. */
    @JvmField val j = Any()

    /** Set once the constraints are no longer met: a delegate that fails then is retried. */
    @Volatile
    @JvmField var k = false

    @JvmField val future = WorkerResultFuture()

    @JvmField var delegate: ListenableWorker? = null

    override fun startWork(): ListenableFuture<Result> {
        backgroundExecutor.execute(RemoteSource(this, 8))
        return future
    }

    override fun onConstraintsStateChanged(workSpec: WorkSpec, state: ConstraintsState) {
        if (state is ConstraintsState.ConstraintsNotMet) {
            synchronized(j) { k = true }
        }
    }
}
