// Stand-in for a MoEngage in-app SDK internal (not served on Maven Central) under the short package the app uses:
// the log messages of the in-app helper; kind picks the message.
package inapplogs

import inapphelper.InAppHelper

class InAppLogLambda(val helper: InAppHelper?, val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        16 -> "InApp_MoEInAppHelper showInApp() : Instance not initialised, cannot proceed"
        else -> "InApp_MoEInAppHelper showNudge() : Instance not initialised, cannot proceed"
    }
}
