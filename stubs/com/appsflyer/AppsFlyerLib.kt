// Stand-in for the AppsFlyer SDK's AppsFlyerLib (attribution SDK: never rebuilt, not served).
// Only the members the app calls; nothing is tracked or sent.
package com.appsflyer

import android.content.Context
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.appsflyer.deeplink.DeepLinkListener

class AppsFlyerLib private constructor() {
    var isStopped: Boolean = true
        private set

    fun init(devKey: String, listener: Any?, context: Context): AppsFlyerLib = this

    fun start(context: Context, devKey: String, listener: AppsFlyerRequestListener?) {
        listener?.onError(0, "stand-in: tracking is off")
    }

    fun stop(stop: Boolean, context: Context) {
        isStopped = stop
    }

    fun logEvent(context: Context?, eventName: String, eventValues: Map<String, Any?>?) {}

    fun subscribeForDeepLink(listener: DeepLinkListener) {}

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
