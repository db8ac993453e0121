/*
 * Builds, on each invoke, one log line for the data sync worker's doWork(), prefixed with the
 * worker's l value read at call time. The case index picks the text, and any index other than 0 to
 * 4 yields the trigger-point-missing line.
 */
package app.datasync

import com.moengage.core.internal.data.reports.work.DataSyncWorker
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DataSyncWorkerLogMessage(@JvmField val worker: DataSyncWorker, @JvmField val caseIndex: Int) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = when (caseIndex) {
        0 -> "${worker.l} doWork(): Data sync worker triggered."
        1 -> "${worker.l} doWork() : Scheduling background sync if required."
        // Case 2 ends at the colon and space, with no detail after it.
        2 -> "${worker.l} doWork(): "
        3 -> "${worker.l} doWork(): Data sync worker completed."
        4 -> "${worker.l} doWork(): Data sync aborted, sync type missing."
        else -> "${worker.l} doWork(): Data sync aborted, trigger point missing."
    }
}
