// Stand-in for the MoEngage SDK (not served on Maven Central at the versions tried): the HMS push service, of which the app reads the log tag only.
package com.moengage.hms.pushkit

import android.app.Service
import android.content.Intent
import android.os.IBinder

class MoEPushKitMessageService : Service() {
    val tag: String = "PushKit_MoEPushKitMessageService"

    override fun onBind(intent: Intent?): IBinder? = null
}
