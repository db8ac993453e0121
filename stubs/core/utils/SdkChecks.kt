// Stand-in for a MoEngage core internal (the MoEngage SDK is not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt: whether the SDK and data tracking are enabled for an instance. The SDK is
// never enabled here, so both answer false and nothing is tracked or sent.
package core.utils

import android.content.Context
import sdk.SdkInstance

object SdkChecks {
    fun isSdkEnabled(sdkInstance: SdkInstance): Boolean = false

    fun isTrackingAllowed(context: Context, sdkInstance: SdkInstance): Boolean = false
}
