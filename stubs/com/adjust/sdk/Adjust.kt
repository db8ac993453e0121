// Stand-in for the Adjust SDK's Adjust (attribution SDK: never rebuilt). Only the members the app
// calls; nothing is tracked or sent.
package com.adjust.sdk

import android.content.Context
import android.net.Uri

object Adjust {
    @JvmStatic
    fun onCreate(config: AdjustConfig) {}

    @JvmStatic
    fun onResume() {}

    @JvmStatic
    fun onPause() {}

    @JvmStatic
    fun appWillOpenUrl(url: Uri, context: Context) {}
}
