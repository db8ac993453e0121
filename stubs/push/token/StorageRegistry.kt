// Stand-in for a MoEngage push-kit internal (the MoEngage SDK is not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt: the token store of an SDK instance.
package push.token

import android.content.Context
import push.token.storage.StorageIdentities
import sdk.SdkInstance

object StorageRegistry {
    private val handlers = HashMap<String, StorageIdentities>()

    fun getHandler(context: Context, sdkInstance: SdkInstance): StorageIdentities = synchronized(this) {
        handlers.getOrPut(sdkInstance.instanceMeta.instanceId) { StorageIdentities(context.applicationContext ?: context, sdkInstance) }
    }
}
