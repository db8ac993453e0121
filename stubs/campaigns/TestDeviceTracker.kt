// Stand-in for Firebase In-App Messaging's TestDeviceHelper; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package campaigns

/** Whether this device receives test campaigns, kept in memory and in [preferences]. */
class TestDeviceTracker(val preferences: Preferences) {
    var isTestDevice = false
    var isFreshInstall = true
    var fetchCount = 0

    interface Preferences {
        fun setBoolean(key: String, value: Boolean)
    }
}
