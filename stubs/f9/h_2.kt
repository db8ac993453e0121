// Stand-in for the MoEngage SDK's core helper (the SDK is not served on Maven Central): whether the
// SDK may store and send data (f; the stand-in's instances are always enabled) and the writing of an
// event data point (g), which here goes to the instance's log, since nothing is sent anywhere.
package f9

import android.content.Context
import logging.Logger
import sdk.SdkInstance
import x9.l_2

object h_2 {

    @JvmStatic
    fun f(context: Context, sdkInstance: SdkInstance): Boolean = true

    @JvmStatic
    fun g(context: Context, event: l_2, sdkInstance: SdkInstance) {
        Logger.print(sdkInstance.logger, 4, null, null, { "Core_CoreInternalHelper writeDataPointToStorage() : ${event.c}" }, 6)
    }

    /** The data type of an attribute value, by its class (the SDK's type names). */
    @JvmStatic
    fun b(value: Any?): Any = when (value) {
        is String -> "string"
        is Int, is Long, is Short, is Byte -> "integer"
        is Double, is Float -> "double"
        is Boolean -> "boolean"
        else -> "object"
    }
}
