/*
 * Lazily builds one of three event log lines for the evaluator, embedding the SdkEvent's string
 * form. caseIndex 0 and 1 select specific messages, and any other value gives the completion
 * message.
 */
package inapp.trigger

import sdk.SdkEvent
import kotlin.jvm.internal.Lambda

internal class EventLog(
    private val evaluator: CampaignTriggerEvaluator,
    private val event: SdkEvent,
    private val caseIndex: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): String {
        return when (caseIndex) {
            0 -> "${evaluator.logTag} evaluatePendingEventsAndCampaigns() : processing $event"
            1 -> "${evaluator.logTag} onEventPerformed() : event = $event"
            else -> "${evaluator.logTag} onEventPerformed() : $event evaluation completed"
        }
    }
}
