// Stand-in for the MoEngage SDK (not served on Maven Central at the versions tried): the integration-verification screen; `d` is its log tag under the shrunk
// name the app uses.
package com.moengage.integrationverifier.internal

import android.app.Activity

class IntegrationVerificationActivity : Activity() {
    @JvmField
    val d: String = "IntegrationVerificationActivity"
}
