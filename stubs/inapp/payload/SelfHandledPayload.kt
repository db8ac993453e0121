// Stand-in for the self-handled campaign payload of the MoEngage in-app SDK (not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt: a campaign that the app shows itself.
package inapp.payload

import app.campaign.CampaignPayload

class SelfHandledPayload(campaignId: String, templateType: String, dismissInterval: Long) :
    CampaignPayload(campaignId, templateType, dismissInterval)
