// Stand-in for the Adjust SDK's AdjustConfig (attribution SDK: never rebuilt).
package com.adjust.sdk

import android.content.Context

class AdjustConfig(val context: Context?, val appToken: String?, val environment: String) {
    var logLevel: LogLevel? = null
        private set

    fun setLogLevel(level: LogLevel) {
        logLevel = level
    }
}
