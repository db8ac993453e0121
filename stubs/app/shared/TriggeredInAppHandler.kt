// Stand-in for the triggered in-app handler of the MoEngage in-app SDK (not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt: the ids of the campaigns behind the updated events.
package app.shared

import android.content.Context
import sdk.SdkInstance

class TriggeredInAppHandler(val context: Context, val sdkInstance: SdkInstance) {
    fun getCampaignIds(events: Set<*>): Set<String> = events.mapTo(LinkedHashSet()) { it.toString() }
}
