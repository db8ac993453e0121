package campaign

import events.PrimaryEvent

/**
 * A campaign's trigger path and its evaluation state, as the evaluator keeps it and as it is stored
 * (TriggerCampaignEntity holds the same fields). A new path starts with no primary event
 * (primaryEventTime -1, lastPerformedPrimaryEvent null) and no job (-1);
 * allowedDurationForSecondaryCondition is in milliseconds, -1 when the campaign gives no wait time.
 */
class CampaignPathInfo(
    val module: CampaignModule,
    val campaignId: String,
    var lastUpdatedTime: Long,
    val path: List<CampaignPathNode>,
    var primaryEventTime: Long,
    val allowedDurationForSecondaryCondition: Long,
    var jobId: Int,
    var lastPerformedPrimaryEvent: PrimaryEvent?,
) {
    override fun toString(): String =
        "CampaignPathInfo(module=$module, campaignId=$campaignId, lastUpdatedTime=$lastUpdatedTime, " +
            "path=$path, primaryEventTime=$primaryEventTime, " +
            "allowedDurationForSecondaryCondition=$allowedDurationForSecondaryCondition, jobId=$jobId, " +
            "lastPerformedPrimaryEvent=$lastPerformedPrimaryEvent)"
}
