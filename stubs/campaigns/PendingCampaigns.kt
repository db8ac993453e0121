// Stand-in for the MoEngage in-app SDK's store of campaigns waiting for a screen (not served on Maven
// Central), reached under this name from the merged runnable io/sentry/K0_2.kt (case 13).
package campaigns

import sdk.SdkInstance

object PendingCampaigns {
    private val pending = HashMap<String, MutableMap<String, Any?>>()

    // Campaign id to its payload, for the campaigns of this instance that wait for a screen.
    fun getPending(sdkInstance: SdkInstance): MutableMap<String, Any?> =
        pending.getOrPut(sdkInstance.instanceMeta.instanceId) { LinkedHashMap() }
}
