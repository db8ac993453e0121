// Stand-in for the HTML campaign payload of the MoEngage in-app SDK (not served on Maven Central), reached from app/task/TaskRunnable.kt
// through inapp.html.HtmlViewCreator: the page of an HTML in-app.
package inapp.html

import app.campaign.CampaignPayload

class HtmlCampaignPayload(campaignId: String, templateType: String, dismissInterval: Long, val htmlContent: String) :
    CampaignPayload(campaignId, templateType, dismissInterval)
