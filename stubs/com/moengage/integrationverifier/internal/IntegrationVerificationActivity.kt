// Stand-in for the MoEngage SDK (not served on Maven Central at the versions tried): the
// integration-verification screen, with its fields under the shrunk names the app uses: `d` the
// log tag, `e` the progress dialog, `g` the verify button, `h` the view model and `j` whether the
// device is registered for verification.
package com.moengage.integrationverifier.internal

import android.app.Activity
import android.app.ProgressDialog
import android.view.View

class IntegrationVerificationActivity : Activity() {
    @JvmField
    val d: String = "IntegrationVerificationActivity"

    @JvmField
    var e: ProgressDialog? = null

    lateinit var g: View

    @JvmField
    val h: VerificationViewModel = VerificationViewModel()

    @JvmField
    var j: Boolean = false
}
