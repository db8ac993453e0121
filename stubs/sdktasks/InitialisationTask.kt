// Stand-in for the MoEngage SDK's initialisation job (a merged SDK runnable, the MoEngage SDK is not served on
// Maven Central): the work the SDK does for a new instance on its task handler. There is no SDK behind the
// stand-in and nothing reaches the network, so the job only logs that it ran.
package sdktasks

import android.content.Context
import sdk.SdkInstance

class InitialisationTask(
    private val sdkInstance: SdkInstance,
    private val initializer: Any,
    private val context: Context,
    private val extra: Any?,
    private val kind: Int
) : Runnable {
    override fun run() {
        sdkInstance.logger.log(message = { "InitialisationTask run() : ${sdkInstance.instanceMeta.instanceId}" })
    }
}
