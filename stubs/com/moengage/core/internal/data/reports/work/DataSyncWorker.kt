// Stand-in for the MoEngage SDK (not served on Maven Central at the versions tried): the background data-sync worker. `l` is its log tag under the shrunk name
// the app uses; there is nothing to sync, so each run succeeds at once.
package com.moengage.core.internal.data.reports.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class DataSyncWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    @JvmField
    val l: String = "Core_DataSyncWorker"

    override fun doWork(): Result = Result.success()
}
