// Stand-in for the MoEngage SDK's registry of initialised instances (the MoEngage SDK is not served on Maven
// Central), keyed by workspace id. The first instance added is the default one. The shrinker also left it as
// instances.SdkInstances: that import points here.
package sdkinstances

import sdk.SdkInstance

object SdkInstances {

    private val instances = LinkedHashMap<String, SdkInstance>()

    var defaultInstance: SdkInstance? = null
        private set

    // An instance whose workspace id is already registered is not added again (false).
    fun addInstance(sdkInstance: SdkInstance): Boolean = synchronized(instances) {
        val id = sdkInstance.instanceMeta.instanceId
        if (instances.containsKey(id)) return false
        instances[id] = sdkInstance
        if (defaultInstance == null) defaultInstance = sdkInstance
        true
    }

    fun getAll(): Map<String, SdkInstance> = synchronized(instances) { LinkedHashMap(instances) }
}
