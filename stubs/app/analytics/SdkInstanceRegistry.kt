// Stand-in for a MoEngage SDK internal (not served on Maven Central) under the name the app uses:
// the default SDK instance, the same registry as sdkinstances.SdkInstances.
package app.analytics

import sdkinstances.SdkInstances
import sdk.SdkInstance

object SdkInstanceRegistry {
    @JvmStatic
    val defaultInstance: SdkInstance?
        get() = SdkInstances.defaultInstance
}
