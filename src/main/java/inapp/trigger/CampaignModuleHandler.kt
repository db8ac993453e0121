package inapp.trigger

import campaign.CampaignFailureReason
import sdk.SdkInstance

/**
 * What a campaign module gives the trigger evaluator: its SDK instance, and where it hears that
 * campaigns failed or were updated.
 */
internal interface CampaignModuleHandler {
    val sdkInstance: SdkInstance

    fun notifyCampaignFailure(failureReason: CampaignFailureReason, campaignIds: Set<String>)

    fun updateCampaigns(campaignIds: Map<String, Any>)
}
