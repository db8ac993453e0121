/*
 * Groups ready campaigns with a start time and an end time.
 */
package app.campaign

class CampaignBatch(
    val campaigns: List<ReadyCampaign>,
    val startTime: Long,
    val endTime: Long,
)
