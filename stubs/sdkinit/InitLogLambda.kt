// Stand-in for the MoEngage SDK's initialisation log messages that name the instance (a merged message lambda,
// the MoEngage SDK is not served on Maven Central). 0: the instance was not added, 1: it was initialised.
package sdkinit

import sdk.SdkInstance

class InitLogLambda(private val initializer: Any, private val sdkInstance: SdkInstance, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> "Core_Initialisation initialiseSdk() : instance ${sdkInstance.instanceMeta.instanceId} not added"
        else -> "Core_Initialisation initialiseSdk() : instance ${sdkInstance.instanceMeta.instanceId} initialised"
    }
}
