// Stand-in for the push SDK's task that reports the notification-permission answer (a runnable the
// shrinker renamed into this package); reached from app/callbacks4/CallbackDispatcher.kt (kind 1,
// denied). The push SDK is not served, so there is nobody to tell.
package com.google.firebase.messaging

import android.content.Context
import android.os.Bundle

class m_2(
    private val context: Context,
    private val granted: Boolean,
    private val extras: Bundle?,
    private val kind: Int,
) : Runnable {
    override fun run() {}
}
