package app.campaign

/**
 * A campaign drawn with native views; a nudge also has the screen [position] it is shown at.
 */
class NativeCampaignPayload(
    campaignId: String,
    templateType: String,
    dismissInterval: Long,
    @JvmField val position: Any?
) : CampaignPayload(campaignId, templateType, dismissInterval)
