// Stand-in for the MoEngage core's app state tracker (not served on Maven Central): whether the app is
// in the foreground; reached under this name from core/reports/ReportsTask.kt. Members called there only.
package appstate

object AppStateTracker {
    @Volatile
    @JvmStatic
    var isForeground: Boolean = false
}
