// Stand-in for a MoEngage core internal (not served on Maven Central) that core/reports/ReportsManager.kt
// reaches under this name; no data leaves the device. Members called there only.
package api

import android.content.Context
import sdk.SdkInstance

/** Asks the server side to flush (sync) the reports of one instance; nothing is sent here. */
class InAppApiManager(val sdkInstance: SdkInstance) {
    fun sync(context: Context, timeOfLastEvent: Long, force: Boolean) {}
}
