/*
 * Builds one view handler log line as a Function0, with the campaign's id in the text; it is built
 * only when invoke runs. caseIndex picks the step and outcome being reported. ShowInAppTask uses
 * index 1 when another in-app is visible and index 2 when the nudge limit is reached.
 */
package app.shared

import app.campaign.CampaignPayload
import kotlin.jvm.functions.Function0

internal class ViewHandlerLogMessage(
    private val viewHandler: PresenterState,
    private val campaign: CampaignPayload,
    private val caseIndex: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        val t = "InApp_8.7.1_ViewHandler "
        // campaignId and dismissInterval are read when invoke runs, not at construction. Index 3
        // is the only entry that includes dismissInterval. caseIndex 0 to 8 map one to one, and
        // any other value gives the showInApp text.
        return when (caseIndex) {
            0 -> "${t}addInAppToViewHierarchy() : Attaching campaign: ${campaign.campaignId}"
            1 -> "${t}addInAppToViewHierarchy(): another campaign visible, cannot show campaign ${campaign.campaignId}"
            2 -> "${t}addInAppToViewHierarchy() : Cannot show campaign: ${campaign.campaignId} , Max nudges display limit has reached."
            3 -> "${t}autoDismissInAppIfRequired() : adding auto dismiss for ${campaign.campaignId} with interval ${campaign.dismissInterval}"
            4 -> "${t}buildAndShowInApp() : Building campaign, campaignId: ${campaign.campaignId}"
            5 -> "${t}buildAndShowInApp() : Building View for InApp Campaign with Id: ${campaign.campaignId}"
            6 -> "${t}canShowInApp(): Another campaign visible,cannot show campaign ${campaign.campaignId}"
            7 -> "${t}canShowInApp(): will evaluate for campaign ${campaign.campaignId}"
            8 -> "${t}canShowInApp(): success for campaign ${campaign.campaignId}"
            else -> "${t}showInApp() : Will try to show in-app. Campaign id: ${campaign.campaignId}"
        }
    }
}
