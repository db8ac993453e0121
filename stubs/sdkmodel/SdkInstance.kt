// Stand-in for a MoEngage SDK internal that the shrinker moved to a short package (the MoEngage SDK is not served on
// Maven Central): one SDK instance, with its task handler and logger. Nothing is sent anywhere.
package sdkmodel

import app.jobs.JobInfo
import jobs.SdkJob
import sdkinit.InitConfig
import sdkremote.RemoteConfig

class SdkInstance(val instanceMeta: InstanceMeta, val initConfig: InitConfig, val remoteConfig: RemoteConfig) {
    val taskHandler: TaskHandler = TaskHandler()
    val logger: SdkLogger = SdkLogger()

    /** Runs the instance's jobs; the stand-in keeps them and runs none (no SDK work happens). */
    class TaskHandler {
        val submitted = ArrayList<SdkJob>()

        fun submit(job: SdkJob): Boolean = submitted.add(job)

        fun execute(runnable: Runnable) {}

        fun execute(job: JobInfo) {}
    }

    /** The instance's logger; the stand-in writes nothing. */
    class SdkLogger
}
