package app.inapp

/**
 * What the in-app module remembers of shown campaigns: the ids shown per activity, and the ids
 * tracked this session.
 */
class InAppCache {
    @JvmField
    val campaignsByActivity: MutableMap<String, MutableSet<String>> = HashMap()

    @JvmField
    val trackedCampaignIds: MutableSet<String> = HashSet()
}
