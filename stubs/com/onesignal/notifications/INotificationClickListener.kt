// Stand-in for the OneSignal SDK's INotificationClickListener (not served on Maven Central).
package com.onesignal.notifications

interface INotificationClickListener {
    fun onClick(event: INotificationClickEvent)
}
