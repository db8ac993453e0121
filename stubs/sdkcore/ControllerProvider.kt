// Stand-in for a MoEngage SDK internal that the shrinker moved to a short package (the MoEngage SDK is not served on
// Maven Central): hands out the core controller of an SDK instance, one per workspace id.
package sdkcore

import sdk.SdkInstance

object ControllerProvider {

    private val controllers = LinkedHashMap<String, CoreController>()

    fun getController(sdkInstance: SdkInstance): CoreController = synchronized(controllers) {
        controllers.getOrPut(sdkInstance.instanceMeta.instanceId) { CoreController(sdkInstance) }
    }
}
