// Stand-in for a MoEngage SDK internal (not served on Maven Central) under the name the app uses:
// the core controller of an SDK instance.
package app.analytics

import sdk.SdkInstance

object ControllerRegistry {
    @JvmStatic
    fun getController(instance: SdkInstance): Controller = Controller(instance)

    class Controller(val sdkInstance: SdkInstance)
}
