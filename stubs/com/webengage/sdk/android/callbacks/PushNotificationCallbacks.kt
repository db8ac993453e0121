// Stand-in for the WebEngage SDK's PushNotificationCallbacks (not served on Maven Central).
package com.webengage.sdk.android.callbacks

import android.content.Context
import com.webengage.sdk.android.actions.render.PushNotificationData

/**
 * Hooks for a push's receipt, display, click, button click and dismissal.
 */
interface PushNotificationCallbacks {
    fun onPushNotificationReceived(context: Context?, data: PushNotificationData?): PushNotificationData

    fun onPushNotificationShown(context: Context?, data: PushNotificationData?)

    fun onPushNotificationClicked(context: Context?, data: PushNotificationData?): Boolean

    fun onPushNotificationActionClicked(context: Context?, data: PushNotificationData?, buttonId: String?): Boolean

    fun onPushNotificationDismissed(context: Context?, data: PushNotificationData?)
}
