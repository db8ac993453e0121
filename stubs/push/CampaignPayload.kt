// Stand-in for the MoEngage push module's parsed campaign (the MoEngage SDK is not served on Maven
// Central), as core/encryption/CampaignDao.kt reads it: the campaign id, the campaign's meta (its
// name), the push payload as received and the time after which the campaign expires.
package push

import android.os.Bundle

class CampaignPayload(val campaignId: String, val meta: CampaignMeta, val payload: Bundle, val expiryTime: Long)

/** The meta of a campaign; CampaignDao stores its name. */
class CampaignMeta(val name: String)
