// Stand-in for a MoEngage core internal (not served on Maven Central) that core/reports/ReportsManager.kt
// reaches under this name: it prepares a stored batch for sending and makes the helper that reads its
// request id and pending items. Members called there only.
package registry

import android.content.Context
import app.sync.CameraCaptureHelper
import batch.BatchEntity
import org.json.JSONObject
import sdk.SdkInstance

class TriggerEvaluator(val sdkInstance: SdkInstance, val kind: Int) {
    /** The batch as it is sent: its JSON, retry count and reasons unchanged. */
    fun prepare(context: Context, batch: BatchEntity): BatchEntity = batch

    /** The helper over the batch JSON. */
    fun createHelper(json: JSONObject): CameraCaptureHelper = CameraCaptureHelper(json)
}
