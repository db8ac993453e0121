// Stand-in for the OneSignal SDK's INotificationClickEvent (not served on Maven Central).
package com.onesignal.notifications

interface INotificationClickEvent {
    val notification: INotification
}
