// Stand-in for the OneSignal SDK's main interface (IOneSignal, not served on Maven Central), which
// the app's service locator reaches under this name: only the members the app calls.
package app.services

import android.content.Context
import com.onesignal.notifications.INotificationClickListener

interface SdkFacade {
    val notifications: Notifications

    fun getUser(): User

    fun initWithContext(context: Context, appId: String?): Boolean

    fun isInitialized(): Boolean

    fun logout()

    interface Notifications {
        fun addClickListener(listener: INotificationClickListener)
    }

    interface User {
        val pushSubscription: PushSubscription
    }

    interface PushSubscription {
        /** The subscription's id; empty while there is none. */
        val id: String
    }
}
