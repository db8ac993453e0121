// Stand-ins for a queue of timed tasks run from a handler (reached under these names from
// app/sync2/SyncController.kt): a runner posts itself once for the tasks added while it is pending.
package tasks

import android.os.Handler

interface TaskHandle

class QueuedTask(val startTime: Int, val delay: Long) : TaskHandle

class EmptyTaskHandle private constructor() : TaskHandle {
    companion object {
        @JvmField
        val INSTANCE = EmptyTaskHandle()
    }
}

abstract class TaskQueueRunner(@JvmField val handler: Handler) : Runnable {
    @JvmField val pending: MutableList<TaskHandle> = ArrayList()
    @JvmField var isPosted = false
}
