/*
 * Returns a fixed log-prefix string: caseIndex 0 gives the getActiveCampaignsPathInfo prefix, and
 * any other value gives the saveCampaignForModule prefix.
 */
package app.core

class TriggerLogLambda(
    val owner: TriggerEvaluatorRepository?,
    val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? = when (caseIndex) {
        0 -> "TriggerEvaluator_1.3.2_TriggerEvaluatorRepository getActiveCampaignsPathInfo() : "
        else -> "TriggerEvaluator_1.3.2_TriggerEvaluatorRepository saveCampaignForModule() : "
    }
}
