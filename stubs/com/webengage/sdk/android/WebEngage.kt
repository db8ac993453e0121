// Stand-in for the WebEngage SDK's WebEngage entry point (not served on Maven Central): only the
// members the app calls. Nothing is sent anywhere.
package com.webengage.sdk.android

import android.content.Context
import com.webengage.sdk.android.callbacks.InAppNotificationCallbacks
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks

class WebEngage private constructor() {
    private val analytics = Analytics()
    private val user = User()

    fun analytics(): Analytics = analytics

    fun user(): User = user

    fun setRegistrationID(token: String?) {}

    companion object {
        private val instance = WebEngage()

        @JvmStatic
        fun get(): WebEngage = instance

        @JvmStatic
        fun engage(context: Context, config: WebEngageConfig) {}

        @JvmStatic
        fun registerInAppNotificationCallback(callbacks: InAppNotificationCallbacks) {}

        @JvmStatic
        fun registerPushNotificationCallback(callbacks: PushNotificationCallbacks) {}
    }
}
