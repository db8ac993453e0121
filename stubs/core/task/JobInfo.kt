// Stand-in for a MoEngage SDK internal (the MoEngage SDK is not served on Maven Central): a job for the
// instance's task handler, a tag, whether it runs alone (not queued twice while one with the same tag is
// pending) and the work. The shrinker also left it as core.tasks.JobInfo, jobs.JobInfo, jobs.SdkJob,
// app.jobs.JobInfo and task.JobInfo: those imports point here.
package core.task

class JobInfo(val tag: String, val isSynchronous: Boolean, val runnable: Runnable)
