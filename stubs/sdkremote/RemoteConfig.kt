// Stand-in for the MoEngage SDK's remote config (the MoEngage SDK is not served on Maven Central): the settings
// that the SDK's server would send. Nothing is fetched here, so each instance keeps the defaults: push not
// blocked, no sync on app close, background sync delay of 3 s and periodic intervals of one hour (the values
// the sync code's own fallbacks and comments use).
package sdkremote

class RemoteConfig {
    val pushConfig = PushConfig()
    val syncConfig = SyncConfig()

    class PushConfig {
        var isBlocked: Boolean = false
    }

    class SyncConfig {
        var syncOnAppClose: Boolean = false
        var appBackgroundSyncDelay: Long = 3L
        var periodicSyncInterval: Long = 3600L
        var backgroundModePeriodicSyncInterval: Long = 3600L
    }
}
