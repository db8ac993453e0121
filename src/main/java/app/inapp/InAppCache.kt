package app.inapp

import app.meta.CampaignHolder
import inapp.InAppPosition

/**
 * What the in-app module remembers of shown campaigns: the ids shown per activity, and the ids
 * tracked this session, with the state of the campaigns being shown.
 */
class InAppCache {
    @JvmField
    val campaignsByActivity: MutableMap<String, MutableSet<String>> = HashMap()

    @JvmField
    val trackedCampaignIds: MutableSet<String> = HashSet()

    /** The app's current contexts, which campaigns with a context filter are matched against. */
    @JvmField
    var appContext: Set<String>? = null

    /** The campaigns that may be shown, by their display position. */
    @JvmField
    val positionCampaigns: MutableMap<InAppPosition, List<CampaignHolder>> = HashMap()

    /** The campaigns being shown or fetched, by campaign id. */
    @JvmField
    val campaignsInProgress: MutableMap<String, Any> = HashMap()

    /** Ids of the campaigns selected but not shown yet. */
    @JvmField
    val pendingCampaignIds: MutableSet<String> = HashSet()

    /** Set when an HTML in-app failed to show; no in-app is shown after it. */
    @JvmField
    var htmlInAppFailed = false

    /** Set when an HTML in-app's page failed to load. */
    @JvmField
    var htmlLoadFailed = false
}
