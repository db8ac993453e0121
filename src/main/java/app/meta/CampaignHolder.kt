package app.meta

import inapp.InAppPosition

/**
 * An in-app campaign known before its payload is fetched: its [campaignMeta].
 */
class CampaignHolder(@JvmField val campaignMeta: CampaignMeta) {

    /**
     * The campaign's id, its display position (null when it has none) and its campaign context.
     */
    class CampaignMeta(
        @JvmField val campaignId: String,
        @JvmField val position: InAppPosition?,
        @JvmField val campaignContext: Any?
    )

    /** The campaign's meta, under the name the in-app tasks read (app/task/TaskRunnable.kt). */
    val data: CampaignMeta
        get() = campaignMeta

    override fun toString(): String = "CampaignHolder(campaignId='${campaignMeta.campaignId}')"
}
