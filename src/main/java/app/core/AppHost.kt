package app.core

/**
 * The push SDK's side of the app's lifecycle, as the merged lambda of its lifecycle handler reaches
 * it: its instance ([app]), whose notification store keeps the time the notification permission
 * was last tracked.
 */
class AppHost(val app: Instance) {

    /** The SDK instance; its notification store may not be set up yet. */
    class Instance(var notificationStore: NotificationStore? = null)

    /** Where the SDK keeps what it tracked about notifications. */
    class NotificationStore {
        var lastTrackedTime: Long = 0L
            private set

        fun setLastTrackedTime(time: Long) {
            lastTrackedTime = time
        }
    }
}
