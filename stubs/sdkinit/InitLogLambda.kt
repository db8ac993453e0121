// Stand-in for a MoEngage SDK internal that the shrinker moved to a short package (the MoEngage SDK is not served on
// Maven Central): the log messages of initialisation that name the instance; kind picks the message.
package sdkinit

import com.moengage.core.internal.initialisation.InitialisationHandler
import sdkmodel.SdkInstance

class InitLogLambda(val handler: InitialisationHandler, val instance: SdkInstance, val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "Core_MoEngage initialiseDefaultInstance(): instance " + instance.instanceMeta.instanceId + " already exists"
        else -> "Core_MoEngage initialiseDefaultInstance(): config " + instance.initConfig.appId
    }
}
