// Stand-in for the marketing SDK's registry of per-instance databases (not served on Maven
// Central), reached under this name from inapp/trigger/InAppSdkCache.kt. Members called there only:
// one holder per SDK instance id, with no database behind it.
package core.encryption

import android.content.Context
import sdk.SdkInstance

object InstanceRegistry {
    private val holders = LinkedHashMap<String, InstanceHolder>()

    class InstanceHolder(val instanceId: String)

    fun getInstanceHolder(context: Context, sdkInstance: SdkInstance): InstanceHolder =
        synchronized(holders) {
            holders.getOrPut(sdkInstance.meta.instanceId) { InstanceHolder(sdkInstance.meta.instanceId) }
        }
}
