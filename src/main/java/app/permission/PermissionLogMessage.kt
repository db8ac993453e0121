/*
 * Supplies fixed log texts for a push permission handler as function objects. Fourteen shared
 * instances are created in the companion, each binding one index, and invoke maps that index to a
 * string. Several indexes give identical text, such as 7 and 8, and 9 to 12, so the message alone
 * does not tell those call points apart. Index 13 and any index outside 0 to 13 return the
 * updatePermissionStateAcrossInstances text.
 */
package app.permission

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * arity goes straight to Lambda, and every shared instance passes 0 to match Function0.
 */
class NativeMessage(arity: Int, @JvmField val messageIndex: Int) : Lambda<String>(arity), Function0<String> {

    /**
     * Created once when the companion is initialized and shared by all callers.
     */
    companion object {
        @JvmField
        val UPDATE_NOTIFICATION_PERMISSION = NativeMessage(0, 0)
        @JvmField
        val TRACK_STATUS_CHANGE_START = NativeMessage(0, 1)
        @JvmField
        val TRACK_STATUS_CHANGE_TRACKING = NativeMessage(0, 2)
        @JvmField
        val TRACK_STATUS_CHANGE_END = NativeMessage(0, 3)
        @JvmField
        val UPDATE_PERMISSION_STATE_UPDATING = NativeMessage(0, 4)
        @JvmField
        val UPDATE_PERMISSION_STATE_END = NativeMessage(0, 5)
        @JvmField
        val NOTIFY_LISTENERS = NativeMessage(0, 6)
        @JvmField
        val ON_PERMISSION_DENIED_START = NativeMessage(0, 7)
        @JvmField
        val ON_PERMISSION_DENIED_END = NativeMessage(0, 8)
        @JvmField
        val ON_PERMISSION_GRANTED_START = NativeMessage(0, 9)
        @JvmField
        val ON_PERMISSION_GRANTED_END = NativeMessage(0, 10)
        /**
         * Indexes 11 and 12 give the same text as 9 and 10.
         */
        @JvmField
        val ON_PERMISSION_GRANTED_THIRD = NativeMessage(0, 11)
        @JvmField
        val ON_PERMISSION_GRANTED_FOURTH = NativeMessage(0, 12)
        @JvmField
        val UPDATE_PERMISSION_STATE_ACROSS_INSTANCES = NativeMessage(0, 13)
    }

    override fun invoke(): String = when (messageIndex) {
        0 -> "PushBase_8.4.0_PermissionHandler updateNotificationPermission() : "
        // Index 1 has no space before the colon while index 3 has one, and that space is the only
        // difference between the two texts.
        1 -> "PushBase_8.4.0_PermissionHandler trackNotificationStatusChangeEvent(): "
        2 -> "PushBase_8.4.0_PermissionHandler trackNotificationStatusChangeEvent(): Tracking permission change event."
        3 -> "PushBase_8.4.0_PermissionHandler trackNotificationStatusChangeEvent() : "
        4 -> "PushBase_8.4.0_PermissionHandler updatePermissionStateIfRequired(): Updating state."
        5 -> "PushBase_8.4.0_PermissionHandler updatePermissionStateIfRequired() : "
        6 -> "PushBase_8.4.0_PermissionHandler notifyListeners() : "
        7 -> "PushBase_8.4.0_PermissionHandler onPermissionDenied() : "
        8 -> "PushBase_8.4.0_PermissionHandler onPermissionDenied() : "
        9 -> "PushBase_8.4.0_PermissionHandler onPermissionGranted() : "
        10 -> "PushBase_8.4.0_PermissionHandler onPermissionGranted() : "
        11 -> "PushBase_8.4.0_PermissionHandler onPermissionGranted() : "
        12 -> "PushBase_8.4.0_PermissionHandler onPermissionGranted() : "
        else -> "PushBase_8.4.0_PermissionHandler updatePermissionStateAcrossInstances() : "
    }
}
