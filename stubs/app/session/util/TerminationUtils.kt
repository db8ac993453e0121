// Stand-in for a MoEngage core internal (the MoEngage SDK is not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt: logs why a session ends.
package app.session.util

import sdk.SdkInstance

object TerminationUtils {
    fun logTermination(sdkInstance: SdkInstance, terminationType: Any?) {
        sdkInstance.logger.log { "Core_SessionTerminationUtils: session terminated, type: $terminationType" }
    }
}
