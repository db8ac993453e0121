// Stand-in for a MoEngage core internal (not served on Maven Central) that core/reports/ReportsManager.kt
// reaches under this name; no data leaves the device. Members called there only.
package batch

import org.json.JSONObject

/** One stored batch of reports: its JSON, its retry count and its retry reasons (a JSON array text). */
class BatchEntity(val json: JSONObject, var count: Int, var data: String)
