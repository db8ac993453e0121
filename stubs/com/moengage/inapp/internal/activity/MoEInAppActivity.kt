// Stand-in for the MoEngage SDK (not served on Maven Central at the versions tried): the in-app activity; `d` is its log tag under the shrunk name the app uses.
package com.moengage.inapp.internal.activity

import android.app.Activity

class MoEInAppActivity : Activity() {
    @JvmField
    val d: String = "InApp_MoEInAppActivity"
}
