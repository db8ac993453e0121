// Stand-ins for a library transport's queued work (the task that resubmits its queue, and the runnable
// it submits), reached under these names from the
// merged runnable io/sentry/K0_2.kt (case 22). Members called there only.
package transport

import java.util.concurrent.ExecutorService

class WorkQueue(val executor: ExecutorService) {
    val pending: java.util.Queue<Runnable> = java.util.concurrent.ConcurrentLinkedQueue()
}

class QueueTask(val queue: WorkQueue)

// The queue's drain step: runs the queued work that is waiting. kind selects the merged step (7).
class D0_2(private val queue: WorkQueue, private val kind: Int) : Runnable {
    override fun run() {
        while (true) {
            val next = queue.pending.poll() ?: break
            next.run()
        }
    }
}
