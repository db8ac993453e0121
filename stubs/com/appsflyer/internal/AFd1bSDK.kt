// Stand-in for an internal class of the AppsFlyer SDK (attribution SDK: never rebuilt), reached
// by the app's merged lambdas. Does nothing.
package com.appsflyer.internal

class AFd1bSDK {
    companion object {
        @JvmStatic
        fun d(sdk: AFd1bSDK, throwable: Throwable, message: String) {}
    }
}
