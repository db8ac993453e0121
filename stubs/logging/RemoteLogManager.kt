// Stand-in for the MoEngage SDK's remote logging (the MoEngage SDK is not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt: the remote loggers of the SDK instances. Nothing leaves the device: a
// remote logger here is the instance's own logger.
package logging

import android.content.Context
import sdk.SdkInstance

object RemoteLogManager {
    val lock = Any()

    val remoteLoggers = HashMap<SdkInstance, Logger>()

    fun enable(context: Context, sdkInstance: SdkInstance) {
        remoteLoggers[sdkInstance] = sdkInstance.logger
    }

    fun disable(context: Context, sdkInstance: SdkInstance) {
        remoteLoggers.remove(sdkInstance)
    }
}
