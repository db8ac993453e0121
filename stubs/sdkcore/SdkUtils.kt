// Stand-in for a MoEngage SDK internal that the shrinker moved to a short package (the MoEngage SDK is not served on
// Maven Central): small helpers of the SDK core.
package sdkcore

import android.content.Context
import android.content.pm.ApplicationInfo
import sdkconfig.Environment
import sdkstate.SdkState

object SdkUtils {
    @JvmStatic
    fun applicationContext(context: Context): Context = context.applicationContext ?: context

    /** TEST is debug, LIVE is not, DEFAULT follows whether the app is debuggable. */
    @JvmStatic
    fun isDebugEnvironment(environment: Environment): Boolean = when (environment) {
        Environment.TEST -> true
        Environment.LIVE -> false
        Environment.DEFAULT -> SdkState.context?.let {
            it.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } ?: false
    }
}
