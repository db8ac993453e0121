// Stand-in for the MoEngage SDK's task handler (the MoEngage SDK is not served on Maven Central): runs the
// jobs of one SDK instance off the main thread. submit queues a job behind the others; execute starts it
// at once on a pool. [jobIds] are the tags of the synchronous jobs still queued (a job leaves it when it
// ends: app/lambdas2/MultiActionLambda.kt kind 19 logs that through [logger]).
package sdk

import core.task.JobInfo
import logging.Logger
import java.util.Collections
import java.util.concurrent.Executors

class TaskHandler {

    private val queue = Executors.newSingleThreadExecutor()
    private val pool = Executors.newCachedThreadPool()
    val jobIds: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())

    val logger = Logger()

    /** The same as [submit], as core/reports/ReportsManager.kt names it. */
    fun submitJob(job: JobInfo): Boolean = submit(job)

    fun submit(job: JobInfo): Boolean {
        if (!accept(job)) return false
        queue.submit(wrap(job))
        return true
    }

    fun execute(job: JobInfo): Boolean {
        if (!accept(job)) return false
        pool.execute(wrap(job))
        return true
    }

    fun execute(runnable: Runnable) {
        pool.execute(runnable)
    }

    fun submitRunnable(runnable: Runnable) {
        queue.submit(runnable)
    }

    private fun accept(job: JobInfo): Boolean = !job.isSynchronous || jobIds.add(job.tag)

    private fun wrap(job: JobInfo) = Runnable {
        try {
            job.runnable.run()
        } finally {
            if (job.isSynchronous) jobIds.remove(job.tag)
        }
    }
}
