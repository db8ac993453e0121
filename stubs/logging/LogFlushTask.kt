// Stand-in for the MoEngage SDK's remote-log flush task (not served on Maven Central): the batches of
// log lines waiting to be sent, its sync flag, and the context and instance they belong to. Reached
// under this name from the merged runnable io/sentry/K0_2.kt (case 27).
package logging

import android.content.Context
import sdk.SdkInstance
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

class SyncState {
    @Volatile
    var syncing = false

    fun update(value: Boolean) {
        syncing = value
    }
}

class LogFlushTask(val context: Context, val sdkInstance: SdkInstance) {
    val syncState = SyncState()
    val pendingBatches: Queue<Any?> = ConcurrentLinkedQueue()
}
