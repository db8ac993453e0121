package campaign

/** An in-app campaign that an evaluation ran for: its [campaign] (whose id the logs show). */
class CampaignHolder(@JvmField val campaign: Campaign) {
    class Campaign(@JvmField val id: String)
}
