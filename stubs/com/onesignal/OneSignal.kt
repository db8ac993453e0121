// Stand-in for the OneSignal SDK's OneSignal entry point (not served on Maven Central): only the
// members the app calls. It is never initialised here, so no push subscription is made.
package com.onesignal

object OneSignal {
    @JvmStatic
    val isInitialized: Boolean
        get() = false

    @JvmStatic
    val User: UserManager = UserManager()

    class UserManager {
        val pushSubscription: PushSubscription = PushSubscription()
    }

    class PushSubscription {
        var optedIn: Boolean = false
            private set

        fun optIn() {
            optedIn = true
        }
    }
}
