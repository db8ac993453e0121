// Stand-in for the MoEngage SDK (not served on Maven Central at the versions tried): the push-permission activity.
// `d` is its log tag under the shrunk name the app uses.
package com.moengage.pushbase.internal.activity

import android.app.Activity

class PermissionActivity : Activity() {
    @JvmField
    val d: String = "PushBase_PermissionActivity"
}
