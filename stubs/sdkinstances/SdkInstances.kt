// Stand-in for a MoEngage SDK internal that the shrinker moved to a short package (the MoEngage SDK is not served on
// Maven Central): the registry of SDK instances by workspace id. The first one added is the default.
package sdkinstances

import sdkmodel.SdkInstance

object SdkInstances {
    private val instances = LinkedHashMap<String, SdkInstance>()

    @JvmStatic
    var defaultInstance: SdkInstance? = null
        private set

    /** False when an instance with the same workspace id is already there. */
    @JvmStatic
    fun addInstance(instance: SdkInstance): Boolean = synchronized(this) {
        val id = instance.instanceMeta.instanceId
        if (instances.containsKey(id)) return false
        instances[id] = instance
        if (defaultInstance == null) defaultInstance = instance
        true
    }
}
