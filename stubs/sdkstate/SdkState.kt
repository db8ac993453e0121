// Stand-in for a MoEngage SDK internal that the shrinker moved to a short package (the MoEngage SDK is not served on
// Maven Central): the application context the SDK keeps.
package sdkstate

import android.content.Context

object SdkState {
    @JvmStatic
    var context: Context? = null
}
