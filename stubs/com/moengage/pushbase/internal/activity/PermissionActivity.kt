// Stand-in for the MoEngage SDK (not served on Maven Central at the versions tried): the push-permission activity.
package com.moengage.pushbase.internal.activity

import android.app.Activity

class PermissionActivity : Activity() {
    val tag: String = "PushBase_PermissionActivity"
}
