package campaigns

/**
 * An update of the stored state of in-app campaigns: the new state of each campaign, by campaign id
 * (written into the log line of the update, with their count).
 */
class CampaignStateUpdate(val stateUpdates: Map<String, Any>)
