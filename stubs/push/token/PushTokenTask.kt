// Stand-in for the MoEngage push-kit token handler (the MoEngage SDK is not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt (an OEM push token is registered): its SDK instance and its lock.
package push.token

import sdk.SdkInstance

class PushTokenTask(val sdkInstance: SdkInstance) {
    val lock = Any()
}
