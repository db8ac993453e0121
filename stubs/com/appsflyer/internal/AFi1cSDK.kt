// Stand-in for an internal class of the AppsFlyer SDK (attribution SDK: never rebuilt), reached
// by the app's merged lambdas. Does nothing.
package com.appsflyer.internal

class AFi1cSDK {
    companion object {
        @JvmStatic
        fun a(sdk: AFi1cSDK, task: AFi1lSDK, handled: Runnable) {}

        @JvmStatic
        fun e() {}
    }
}
