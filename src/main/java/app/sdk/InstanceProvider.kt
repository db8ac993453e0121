/*
 * Keeps one DebuggerRepository per SDK instance id in a shared map and creates each one lazily on
 * its first request.
 */
package app.sdk

import android.content.Context
import app.sdk.repository.DebuggerRepository
import app.sdk.repository.local.LocalRepository
import sdk.SdkInstance

object InstanceProvider {

    @JvmField
    val instances = LinkedHashMap<String, DebuggerRepository>()

    @JvmStatic
    fun getInstance(context: Context, sdkInstance: SdkInstance): DebuggerRepository {

        val instanceId = sdkInstance.instanceMeta.instanceId
        // The first lookup is locked; on a miss it locks again and rechecks, so threads racing for
        // one id all get the same repository.
        var instance = synchronized(instances) { instances[instanceId] }

        if (instance == null) {

            synchronized(instances) {

                instance = instances[instanceId]
                if (instance == null) {

                    instance = DebuggerRepository(LocalRepository(context, sdkInstance))

                }
                instances[instanceId] = instance as DebuggerRepository
            }
        }
        return instance as DebuggerRepository
    }
}
