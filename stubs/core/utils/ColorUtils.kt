// Stand-in for the marketing SDK's core utilities (not served on Maven Central), reached under this
// name from inapp/trigger/PathEvaluationTask.kt: the storage key of a campaign's files.
package core.utils

import sdk.SdkInstance

object ColorUtils {
    fun getStorageKey(sdkInstance: SdkInstance, campaignId: String): String =
        "${sdkInstance.meta.instanceId}_$campaignId"
}
