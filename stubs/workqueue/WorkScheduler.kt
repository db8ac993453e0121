// Stand-in for WorkManager as the MoEngage SDK enqueues its sync (reached under this name from
// app/sync2/SyncController.kt): unique one-time work, where policy 1 replaces a pending request of
// the same name.
package workqueue

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager

class WorkScheduler private constructor(private val workManager: WorkManager) {
    fun enqueueUnique(name: String, policy: Int, request: OneTimeWorkRequest): Operation =
        workManager.enqueueUniqueWork(
            name,
            if (policy == 1) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP,
            request
        )

    companion object {
        @JvmStatic
        fun getInstance(context: Context): WorkScheduler = WorkScheduler(WorkManager.getInstance(context))
    }
}
