// Stand-in for the WebEngage SDK's InAppNotificationCallbacks (not served on Maven Central).
package com.webengage.sdk.android.callbacks

import android.content.Context
import com.webengage.sdk.android.actions.render.InAppNotificationData

/**
 * Hooks for an in-app message's preparation, display, click and dismissal.
 */
interface InAppNotificationCallbacks {
    fun onInAppNotificationPrepared(context: Context?, data: InAppNotificationData?): InAppNotificationData

    fun onInAppNotificationShown(context: Context?, data: InAppNotificationData?)

    fun onInAppNotificationClicked(context: Context?, data: InAppNotificationData?, actionId: String?): Boolean

    fun onInAppNotificationDismissed(context: Context?, data: InAppNotificationData?)
}
