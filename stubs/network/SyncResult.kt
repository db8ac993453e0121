// Stand-in for a MoEngage core internal (not served on Maven Central) that core/reports/ReportsManager.kt
// reaches under this name; no data leaves the device. Members called there only.
package network

/** The outcome of sending one batch: success, and the response code. */
class SyncResult(val success: Boolean, val code: Int)
