// Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsResponse; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package fetch

import content.Campaign

class CampaignsResponse(private val campaigns: List<Campaign>) {
    fun getCampaigns(): List<Campaign> = campaigns
}
