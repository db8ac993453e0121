// Stand-in for the Intercom SDK's Intercom client (the served intercom-sdk is built on Compose and
// brings a large tree; not taken): only the members the app calls. No messenger is shown.
package io.intercom.android.sdk

class Intercom private constructor() {
    enum class Visibility { VISIBLE, GONE }

    var launcherVisibility: Visibility = Visibility.GONE
        private set

    fun setLauncherVisibility(visibility: Visibility) {
        launcherVisibility = visibility
    }

    companion object {
        private val client = Intercom()

        @JvmStatic
        fun client(): Intercom = client

        // The SDK's start with the store's keys; the stand-in keeps no session.
        @JvmStatic
        fun initialize(application: android.app.Application, apiKey: String, appId: String) = Unit
    }
}
