// Stand-in for the MoEngage SDK's SdkInstance (the MoEngage SDK is not served on Maven Central): one
// initialised SDK instance, with its workspace meta and its own logger. The shrinker also left it as
// model.SdkInstance, core.model.SdkInstance and app.sdk.SdkInstance: those imports point here.
// Only the members that the callers reach without other missing SDK classes are here (no task handler,
// init or remote config yet).
package sdk

import logging.Logger
import sdkmodel.InstanceMeta

class SdkInstance(val instanceMeta: InstanceMeta) {

    val logger = Logger()

    val meta: InstanceMeta
        get() = instanceMeta
}
