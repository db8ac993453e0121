// Stand-in for the MoEngage push module's handler of one SDK instance (the MoEngage SDK is not served on
// Maven Central); reached from app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
// No push is shown here: the payload is only logged.
package push

import android.content.Context
import android.os.Bundle
import sdk.SdkInstance

class PushHandlers(val sdkInstance: SdkInstance) {
    fun handlePush(context: Context, pushPayload: Bundle) {
        sdkInstance.logger.log(message = { "PushBase_PushHandler handlePush() : ${pushPayload.keySet()}" })
    }

    companion object {
        @JvmStatic
        fun forInstance(sdkInstance: SdkInstance): PushHandlers = PushHandlers(sdkInstance)
    }
}
