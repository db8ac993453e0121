// Stand-in for a MoEngage SDK internal that the shrinker moved to a short package (the MoEngage SDK is not served on
// Maven Central): the SDK's shared helper (its static logger and its activity registration).
package sdkhelper

import android.app.Activity

class SdkHelper(val kind: Int) {
    companion object {
        @JvmStatic
        var instance: SdkHelper? = null

        /** Logs the message that [message] builds; the stand-in writes nothing. */
        @JvmStatic
        fun print(level: Int, throwable: Throwable?, tag: Any?, message: () -> String, flags: Int) {}

        @JvmStatic
        fun register(activity: Activity) {}
    }
}
