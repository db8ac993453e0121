// Stand-in for an internal class of the AppsFlyer SDK (attribution SDK: never rebuilt), reached
// by the app's merged lambdas. Does nothing.
package com.appsflyer.internal

import android.content.Context
import android.content.Intent

class AFb1rSDK {
    companion object {
        @JvmStatic
        fun a(sdk: AFb1rSDK, context: Context, intent: Intent) {}
    }
}
