/*
 * Builds on demand a log line naming a campaign id for one of four evaluator steps, chosen by
 * caseIndex. Any index other than 0, 1 or 2 yields the scheduling message.
 */
package inapp.trigger

import kotlin.jvm.internal.Lambda

internal class CampaignIdLog(
    private val evaluator: CampaignTriggerEvaluator,
    private val campaignId: String,
    private val caseIndex: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): String {
        return when (caseIndex) {
            0 -> "${evaluator.logTag} evaluateHasNotExecutedCampaign() : campaignId = $campaignId"
            1 -> "${evaluator.logTag} processEventForPrimaryCondition() : campaignId = $campaignId"
            2 -> "${evaluator.logTag} processEventForSecondaryCondition() : campaignId = $campaignId"
            else -> "${evaluator.logTag} scheduleHasNotProcessing() : job scheduled for $campaignId"
        }
    }
}
