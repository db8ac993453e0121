package app.dispatch

/**
 * Updates the stored state of one in-app campaign; its log line names the campaign by id.
 */
class UpdateCampaignState(val campaignId: String)
