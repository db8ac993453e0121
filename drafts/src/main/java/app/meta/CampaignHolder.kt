package app.meta

/**
 * An in-app campaign known before its payload is fetched: its [campaignMeta].
 */
class CampaignHolder(@JvmField val campaignMeta: CampaignMeta) {

    /**
     * The campaign's id, its display position (null when it has none) and its campaign context.
     */
    class CampaignMeta(
        @JvmField val campaignId: String,
        @JvmField val position: Any?,
        @JvmField val campaignContext: Any?
    )

    override fun toString(): String = "CampaignHolder(campaignId='${campaignMeta.campaignId}')"
}
