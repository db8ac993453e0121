/*
 * Builds one action handler validation log line as a Function0, so it is only built when invoke
 * runs. caseIndex picks which action type or view check failed, and the campaign's id is appended.
 * This lets a log line name the campaign whose action was rejected.
 */
package app.shared

import app.core2.CombinedDataSource
import app.campaign.CampaignPayload
import kotlin.jvm.functions.Function0

private const val TAG = "InApp_8.7.1_ActionHandler"

internal class ActionValidationLogMessage(
    private val handler: CombinedDataSource,
    private val campaign: CampaignPayload,
    private val caseIndex: Int,
) : Function0<Any> {

    /**
     * campaign.campaignId is read each time invoke runs, not when the object is built. caseIndex 0
     * to 9 map one to one. Index 10 and any other value, negative ones included, give the user
     * input "not rating" text. For example, caseIndex 4 gives the navigateAction line.
     */
    override fun invoke(): Any = when (caseIndex) {
        0 -> "$TAG conditionAction() : Not a valid condition action, ${campaign.campaignId}"
        1 -> "$TAG conditionAction() : Did not find view with id, ${campaign.campaignId}"
        2 -> "$TAG conditionAction() : Given view is not a rating widget, ${campaign.campaignId}"
        3 -> "$TAG customAction() : Not a custom Action, ${campaign.campaignId}"
        4 -> "$TAG navigateAction() : Not a navigation action, ${campaign.campaignId}"
        5 -> "$TAG navigateToNotificationSettingsAction() : Not a NavigateToSettingsAction, ${campaign.campaignId}"
        6 -> "$TAG ratingChangeAction() : Not a RatingChangeAction, ${campaign.campaignId}"
        7 -> "$TAG requestNotificationPermissionAction() : Not a RequestNotificationAction, ${campaign.campaignId}"
        8 -> "$TAG setTextAction() : Not a SetTextAction, ${campaign.campaignId}"
        9 -> "$TAG userInputAction() : Not a valid user input action, ${campaign.campaignId}"
        else -> "$TAG userInputAction() : given view is not rating, aborting, ${campaign.campaignId}"
    }
}
