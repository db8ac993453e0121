// Stand-in for a MoEngage SDK internal that the shrinker moved to a short package (the MoEngage SDK is not served on
// Maven Central): registers the SDK's application lifecycle observer once. The stand-in SDK has
// nothing to observe, so registering only marks it done.
package sdklifecycle

import android.app.Application

object LifecycleRegistrar {
    @JvmStatic
    var isRegistered: Boolean = false
        private set

    @JvmStatic
    fun register(application: Application) {
        isRegistered = true
    }
}
