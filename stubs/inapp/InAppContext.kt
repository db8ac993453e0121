// Stand-ins for MoEngage in-app internals (not served on Maven Central) that the merged runnable
// io/sentry/K0_2.kt (case 13, showing in-apps on a context change) reaches under these names: the
// activity tracker, the per-instance repository and cache, and the context filter check. Members
// called there only.
package inapp

import android.app.Activity
import android.content.Context
import model.Campaign
import sdk.SdkInstance
import java.lang.ref.WeakReference

object InAppActivityTracker {
    private var current: WeakReference<Activity>? = null

    fun setCurrent(activity: Activity?) {
        current = activity?.let { WeakReference(it) }
    }

    fun currentContext(): Activity? = current?.get()
}

class CampaignRepository {
    val campaigns = HashMap<String, Campaign>()

    fun getCampaign(campaignId: String): Campaign? = campaigns[campaignId]

    /** When the in-app meta was last synced (epoch seconds), 0 before the first sync. */
    var lastMetaSyncTime = 0L

    fun onMetaSynced() {
        lastMetaSyncTime = System.currentTimeMillis() / 1000
    }
}

class InAppCache {
    val currentContexts: MutableSet<String> = LinkedHashSet()

    /** The campaigns shown without a trigger, of which the report task picks one to show. */
    val generalCampaigns: MutableList<app.meta.CampaignHolder> = ArrayList()

    /** The current in-app contexts, as the in-app state log shows them. */
    val inAppContext: Set<String>
        get() = currentContexts
}

object InAppInstances {
    private val repositories = HashMap<String, CampaignRepository>()
    private val caches = HashMap<String, InAppCache>()

    fun repositoryFor(context: Context, sdkInstance: SdkInstance): CampaignRepository =
        repositories.getOrPut(sdkInstance.instanceMeta.instanceId) { CampaignRepository() }

    fun cacheFor(sdkInstance: SdkInstance): InAppCache =
        caches.getOrPut(sdkInstance.instanceMeta.instanceId) { InAppCache() }
}

object ContextEvaluator {
    // True when one of the campaign's contexts is current.
    fun matches(sdkInstance: SdkInstance, currentContexts: Set<String>, campaignContexts: Set<String>): Boolean =
        campaignContexts.any { it in currentContexts }
}
