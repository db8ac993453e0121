// Stand-in for the MoEngage SDK's SdkInstance (the MoEngage SDK is not served on Maven Central): one
// initialised SDK instance, with its workspace meta, its init config, its remote config, its task handler
// and its own logger. The shrinker also left it as model.SdkInstance, core.model.SdkInstance,
// app.sdk.SdkInstance and sdkmodel.SdkInstance: those imports point here.
package sdk

import logging.Logger
import sdkinit.InitConfig
import sdkmodel.InstanceMeta
import sdkremote.RemoteConfig

class SdkInstance(val instanceMeta: InstanceMeta, val initConfig: InitConfig, val remoteConfig: RemoteConfig) {

    val logger = Logger()

    val taskHandler = TaskHandler()

    val meta: InstanceMeta
        get() = instanceMeta

    // The workspace meta under the name the storage migration hands to the encrypted-storage module.
    val appMeta: InstanceMeta
        get() = instanceMeta

    /** The task handler, as core/reports/ReportsManager.kt names it. */
    val taskManager: TaskHandler
        get() = taskHandler

    /** The settings that core/reports/ReportsManager.kt reads (the batch retry limit). */
    val config = SdkConfig()
}
