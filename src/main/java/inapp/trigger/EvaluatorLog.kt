/*
 * Supplies the evaluator's fixed log messages as a zero-argument function, so the text is
 * assembled only when the logger calls it. caseIndex picks one of 29 messages: indices 0 through
 * 27 map one to one, and every other value, including negatives, falls through to the
 * resetCampaignPath message.
 */
package inapp.trigger

import kotlin.jvm.internal.Lambda

/**
 * The evaluator is read at invoke time, so logTag and module reflect its state when the message is
 * built, not when this object was created.
 */
internal class EvaluatorLog(
    private val evaluator: CampaignTriggerEvaluator,
    private val caseIndex: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): String {
        // The index alone decides the text, so a caller passing the wrong index logs another
        // step's message without any error.
        return when (caseIndex) {
            0 -> "${evaluator.logTag} evaluateCampaignAndResetPathIfRequired() : success"
            1 -> "${evaluator.logTag} evaluateCampaignAndResetPathIfRequired() : campaign expired"
            2 -> "${evaluator.logTag} evaluateCampaignAndResetPathIfRequired() : path expired"
            3 -> "${evaluator.logTag} evaluateCampaignAndResetPathIfRequired() : path not completed"
            4 -> "${evaluator.logTag} evaluateHasNotExecutedCampaign() : processing campaign"
            5 -> "${evaluator.logTag} evaluateHasNotExecutedCampaign() : evaluation success"
            6 -> "${evaluator.logTag} evaluateHasNotExecutedCampaign() : evaluation completed"
            7 -> "${evaluator.logTag} evaluateHasNotExecutedCampaign() : campaign path not available, adding to pending list"
            8 -> "${evaluator.logTag} evaluateHasNotExecutedCampaign() : "
            // Cases 9, 17 and 18 embed the evaluator's module through its string form.
            9 -> "${evaluator.logTag} evaluatePendingEventsAndCampaigns() : ${evaluator.module}"
            10 -> "${evaluator.logTag} evaluatePendingEventsAndCampaigns() : pending events and campaign evaluation completed"
            11 -> "${evaluator.logTag} evaluatePendingEventsAndCampaigns() : "
            12 -> "${evaluator.logTag} onEventPerformed() : path not ready for evaluation, adding event to pending list"
            13 -> "${evaluator.logTag} onEventPerformed() : "
            14 -> "${evaluator.logTag} onPrimaryNodeMatched() : "
            15 -> "${evaluator.logTag} onPrimaryNodeMatched() : path contain hasNot executed event"
            16 -> "${evaluator.logTag} onPrimaryNodeMatched() : primary node reset completed"
            17 -> "${evaluator.logTag} onSdkInitialised() : ${evaluator.module}"
            18 -> "${evaluator.logTag} onSdkInitialised() : initialisation setup for ${evaluator.module} completed"
            19 -> "${evaluator.logTag} processEventForPrimaryCondition() : "
            20 -> "${evaluator.logTag} processEventForPrimaryCondition() : processing primary campaigns "
            21 -> "${evaluator.logTag} processEventForPrimaryCondition() : node marked"
            22 -> "${evaluator.logTag} processEventForPrimaryCondition() : campaign evaluation success"
            23 -> "${evaluator.logTag} processEventForPrimaryCondition() : campaign evaluation failed"
            24 -> "${evaluator.logTag} processEventForSecondaryCondition() : "
            25 -> "${evaluator.logTag} processEventForSecondaryCondition() : secondary nodes marked"
            26 -> "${evaluator.logTag} processEventForSecondaryCondition() : campaign evaluation success"
            27 -> "${evaluator.logTag} processEventForSecondaryCondition() : will save the path"
            else -> "${evaluator.logTag} resetCampaignPath() : "
        }
    }
}
