// Stand-in for a MoEngage SDK internal that the shrinker moved to a short package (the MoEngage SDK is not served on
// Maven Central): logging through an instance's logger.
package sdklog

import sdkmodel.SdkInstance

object SdkLog {
    /** Logs the message that [message] builds at [level]; the stand-in writes nothing. */
    @JvmStatic
    fun log(logger: SdkInstance.SdkLogger, level: Int, throwable: Throwable?, tag: Any?, message: () -> String, flags: Int) {}
}
