package app.jobs

import core.task.JobInfo
import sdk.TaskHandler

/**
 * The task handler's log message about one job. Kind 2, the only one used, says the job has left
 * the queue, so a job with the same tag may be queued again.
 */
class JobLogMessage(
    private val handler: TaskHandler,
    private val job: JobInfo,
    private val kind: Int,
) : () -> String {
    override fun invoke(): String = "Core_TaskHandlerImpl removeJobFromQueue() : Job with tag ${job.tag} removed from queue"
}
