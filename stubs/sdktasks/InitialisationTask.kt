// Stand-in for a MoEngage SDK internal that the shrinker moved to a short package (the MoEngage SDK is not served on
// Maven Central): the job that finishes an instance's initialisation. It does nothing here.
package sdktasks

import android.content.Context
import com.moengage.core.internal.initialisation.InitialisationHandler
import sdkmodel.SdkInstance

class InitialisationTask(
    val instance: SdkInstance,
    val handler: InitialisationHandler,
    val context: Context,
    val extra: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {}
}
