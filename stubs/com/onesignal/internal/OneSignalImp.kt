// Stand-in for the OneSignal SDK's OneSignalImp (not served on Maven Central). It is never
// initialised, so no push subscription is made: the subscription id stays empty and the click
// listeners are only held.
package com.onesignal.internal

import android.content.Context
import app.services.SdkFacade
import com.onesignal.common.services.IServiceProvider
import com.onesignal.notifications.INotificationClickListener

class OneSignalImp : SdkFacade, IServiceProvider {
    private val clickListeners = mutableListOf<INotificationClickListener>()

    override val notifications: SdkFacade.Notifications = object : SdkFacade.Notifications {
        override fun addClickListener(listener: INotificationClickListener) {
            clickListeners.add(listener)
        }
    }

    private val user = object : SdkFacade.User {
        override val pushSubscription: SdkFacade.PushSubscription = object : SdkFacade.PushSubscription {
            override val id: String = ""
        }
    }

    override fun getUser(): SdkFacade.User = user

    override fun initWithContext(context: Context, appId: String?): Boolean = false

    override fun isInitialized(): Boolean = false

    override fun logout() {}
}
