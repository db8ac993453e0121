// Stand-in for a MoEngage SDK internal (not served on Maven Central) under the name the app uses:
// logging through an instance's logger.
package app.logging

import sdkmodel.SdkInstance

object Logger {
    /** Logs the message that [message] builds; the stand-in writes nothing. */
    @JvmStatic
    fun print(logger: SdkInstance.SdkLogger, level: Int, throwable: Throwable?, tag: Any?, message: () -> String, flags: Int) {}
}
