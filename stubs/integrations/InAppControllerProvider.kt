// Stand-in for a MoEngage in-app SDK internal (not served on Maven Central) under the short package the app uses:
// the in-app controller of an SDK instance. No in-app or nudge is ever shown.
package integrations

import android.app.Activity
import inapp.InAppPosition
import sdk.SdkInstance

object InAppControllerProvider {
    @JvmStatic
    fun getController(instance: SdkInstance): InAppController = InAppController(instance)

    class InAppController(val instance: SdkInstance) {
        fun showInApp(activity: Activity) {}

        fun showNudge(activity: Activity, position: InAppPosition) {}
    }
}
