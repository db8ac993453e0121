package app.session

/**
 * The delivery state recorded for an in-app campaign.
 */
enum class CampaignState {
    SHOWN,
}
