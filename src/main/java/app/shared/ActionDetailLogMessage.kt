/*
 * Builds one action handler log line as a Function0, so the text is only built when invoke runs;
 * caseIndex picks the wording and the action's string form is appended.
 */
package app.shared

import app.action.ActionValue
import app.core2.CombinedDataSource
import kotlin.jvm.functions.Function0

private const val TAG = "InApp_8.7.1_ActionHandler"

internal class ActionDetailLogMessage(
    private val handler: CombinedDataSource,
    private val action: ActionValue,
    private val caseIndex: Int,
) : Function0<Any> {

    /**
     * Indexes 0 to 5 each have their own text, and any other value, negative ones included, gives
     * the user input text.
     */
    override fun invoke(): Any = when (caseIndex) {
        0 -> "$TAG callAction() : $action"
        1 -> "$TAG conditionAction() : Condition Action: $action"
        2 -> "$TAG copyAction() : $action"
        3 -> "$TAG navigateAction() : $action"
        4 -> "$TAG shareAction() : $action"
        5 -> "$TAG smsAction() : Sms Action: $action"
        else -> "$TAG userInputAction() : User input action: $action"
    }
}
