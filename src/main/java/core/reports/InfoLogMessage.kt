/*
 * Builds one of three log lines when the logger invokes it, picked by an index, so the text is
 * only built if it is needed.
 */
package core.reports

import environment.EnvironmentHandler
import inapp.InAppInstanceProvider
import sdk.SdkInstance

class InfoLogMessage(private val sdkInstance: SdkInstance, private val logIndex: Int) : () -> String {

    /**
     * Always selects the environment line; environmentHandler is not used.
     */
    constructor(environmentHandler: EnvironmentHandler, sdkInstance: SdkInstance) : this(sdkInstance, 1)

    override fun invoke(): String {
        // Any index other than 0 or 1 gives the in-app line, which reads this instance's cache
        // each time it is invoked.
        return when (logIndex) {
            0 -> "Core_ReportsManager syncDataForAllInstances() : Triggering sync for instance: " + sdkInstance.meta.instanceId
            1 -> "Core_EnvironmentHandler setupEnvironment() : Current Environment: " + sdkInstance.initConfig.environmentConfig.currentEnvironment
            else -> "InApp_8.7.1_Utils logCurrentInAppState() : InApp-Context: " + InAppInstanceProvider.getCacheForInstance(sdkInstance).inAppContext
        }
    }
}
