/*
 * Holds a trigger campaign's state: its module, JSON path, primary event and expiry times, the
 * window for its secondary condition, and a job ID.
 */
package campaign.trigger

import campaign.CampaignModule
import events.PrimaryEvent
import org.json.JSONObject

data class TriggerCampaignEntity(
    val campaignId: String,
    val campaignModule: CampaignModule,
    val campaignPath: JSONObject,
    val primaryEventTime: Long,      // time Primary event Performed
    val campaignExpiryTime: Long,    // time campaign Expiry
    val allowedDurationForSecondaryCondition: Long,
    val jobId: Int,
    val lastPerformedPrimaryEvent: PrimaryEvent?
)
