// Stand-in for a MoEngage core internal (the MoEngage SDK is not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt: the context and SDK instance that a push-token store belongs to.
package core.storage

import android.content.Context
import sdk.SdkInstance

class StorageIdentity(val context: Context, val sdkInstance: SdkInstance)
