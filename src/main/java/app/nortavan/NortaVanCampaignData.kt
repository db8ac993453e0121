package app.nortavan

/**
 * A data class to hold the data related to a Test In-App campaign.
 */
internal data class NortaVanCampaignData(
    val campaignId: String,
    val isTestCampaign: Boolean,
    val timeDelay: Long,
    val nortaVanVersion: String
)
