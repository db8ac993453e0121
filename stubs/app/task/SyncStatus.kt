// Stand-in for a MoEngage core internal (the MoEngage SDK is not served on Maven Central), reached unqualified from
// app/task/TaskRunnable.kt (push click handling): the state of an SDK instance, read from its core
// repository's storage.
package app.task

import android.content.Context
import core.internal.CoreRepository
import sdk.SdkInstance

object SyncStatus {
    fun forInstance(context: Context, sdkInstance: SdkInstance): CoreRepository = CoreRepository(context, sdkInstance)
}
