// Stand-in for the Places SDK's Places (com.google.android.libraries.places is not served on
// Maven Central): only the members the app calls. No request reaches the network.
package com.google.android.libraries.places.api

import android.content.Context

object Places {
    private var apiKey: String? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun isInitialized(): Boolean = apiKey != null
}
