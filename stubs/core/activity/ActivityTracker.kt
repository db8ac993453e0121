// Stand-in for MoEngage core's activity lifecycle tracker (the MoEngage SDK is not served on Maven Central), reached under this name
// from app/task/TaskRunnable.kt: its SDK instance and whether the app open was already tracked.
package core.activity

import sdk.SdkInstance

class ActivityTracker(val sdkInstance: SdkInstance) {
    var appOpenTracked: Boolean = false
}
