/*
 * Builds the log message text for the permission activity's lifecycle and notification-permission
 * steps, chosen by case index and prefixed with the activity's d value.
 */
package notification.permission

import com.moengage.pushbase.internal.activity.PermissionActivity

internal class PermissionActivityLogger(
    private val activity: PermissionActivity, private val caseIndex: Int
) : () -> Any {
    override fun invoke(): Any {
        // Cases 0–4 are onCreate, onPause, onResume, onStart and onStop. Cases 5–6 cover the
        // permission request, and 7–9 the launcher's granted, denied and finishing results. Any
        // other index gives a generic prefix.
        return when (caseIndex) {
            0 -> "${activity.d} onCreate() : "
            1 -> "${activity.d} onPause() : "
            2 -> "${activity.d} onResume() : "
            3 -> "${activity.d} onStart() : "
            4 -> "${activity.d} onStop() : "
            5 -> "${activity.d} requestNotificationPermission() : Requesting permission"
            6 -> "${activity.d} requestNotificationPermission() : "
            7 -> "${activity.d} requestNotificationPermissionLauncher : Permission Granted."
            8 -> "${activity.d} requestNotificationPermissionLauncher : Permission Denied."
            9 -> "${activity.d} requestNotificationPermissionLauncher : Finishing activity."
            else -> "${activity.d} () : "
        }
    }
}
