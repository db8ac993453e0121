// Stand-in for a MoEngage core internal (the MoEngage SDK is not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt (the test in-app task): the SDK instance it works for.
package core.internal

import sdk.SdkInstance

class TriggerEvaluator(val sdkInstance: SdkInstance)
