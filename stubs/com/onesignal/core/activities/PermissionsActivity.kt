// Stand-in for the OneSignal SDK's PermissionsActivity (not served on Maven Central), reached by
// the app's merged lambdas under its shrunk member name. Does nothing.
package com.onesignal.core.activities

import android.app.Activity

class PermissionsActivity : Activity() {
    companion object {
        @JvmStatic
        fun a(activity: PermissionsActivity, permissions: Array<String>, grantResults: IntArray) {}
    }
}
