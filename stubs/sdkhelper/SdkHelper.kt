// Stand-in for a MoEngage SDK internal that the shrinker merged (the MoEngage SDK is not served on Maven Central):
// a helper the app creates once (instance) and hands its activity to (register), whose companion also writes
// the SDK's global log lines (print, the compiled default-argument form of logging.Logger's print). There is no
// SDK behind the stand-in, so register keeps nothing.
package sdkhelper

import android.app.Activity
import logging.Logger

class SdkHelper(val kind: Int) {

    companion object {
        @Volatile
        @JvmStatic
        var instance: SdkHelper? = null

        fun register(activity: Activity) {
        }

        fun print(level: Int, throwable: Throwable?, subTag: String?, message: Any, mask: Int) {
            Logger.print(level, throwable, subTag, message, mask)
        }
    }
}
