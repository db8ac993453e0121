// Stand-in for a MoEngage push SDK internal (not served on Maven Central) under the name the app
// uses: the log messages of the push helper; kind picks the message.
package app.pushlog

import app.push.PushPermissionHelper

class PushHelperMessage(val helper: PushPermissionHelper, val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        1 -> "PushBase_MoEPushHelper requestPushPermission() : below API 33, nothing to request"
        else -> "PushBase_MoEPushHelper requestPushPermission() : failed"
    }
}
