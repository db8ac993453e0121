// Stand-ins for the MoEngage SDK's stored push campaign rows (the MoEngage SDK is not served on Maven
// Central), as core/encryption/CampaignDao.kt builds and reads them.
package entity

/** A received campaign: when it arrived, when it expires, its id, its meta name and its payload as JSON text. */
class CampaignEntity(
    val messageReceivedTime: Long,
    val expiryTime: Long,
    val campaignId: String,
    val name: String,
    val payload: String,
)

/** A stored template campaign: its row id (-1 before it is stored), campaign id, expiry and payload. */
class TemplateCampaignEntity(val id: Long, val campaignId: String, val expiryTime: Long, val payload: String)
