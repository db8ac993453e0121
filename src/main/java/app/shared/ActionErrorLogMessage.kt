/*
 * Builds one action handler error log line as a Function0, so the string is only built when invoke
 * runs. caseIndex picks which check failed, and detail is appended after it.
 */
package app.shared

import app.core2.CombinedDataSource
import kotlin.jvm.functions.Function0

private const val TAG = "InApp_8.7.1_ActionHandler"

internal class ActionErrorLogMessage(
    private val handler: CombinedDataSource,
    private val detail: String,
    private val caseIndex: Int,
) : Function0<Any> {

    /**
     * caseIndex 0 to 9 map one to one; 10 and every other value give the trackUserAttribute text.
     * For example, caseIndex 7 with detail "x" yields the smsAction null number or message line
     * ending in "x".
     */
    override fun invoke(): Any = when (caseIndex) {
        0 -> "$TAG callAction() : Not a valid call action. $detail"
        1 -> "$TAG callAction() : Empty/Invalid number. $detail"
        2 -> "$TAG copyAction() : Not a valid copy action, $detail"
        3 -> "$TAG copyAction() : Text to copy is blank, aborting $detail"
        4 -> "$TAG shareAction() : Not a valid share action. $detail"
        5 -> "$TAG shareAction() : Text empty, aborting. $detail"
        6 -> "$TAG smsAction() : Not a valid sms action. $detail"
        7 -> "$TAG smsAction() : Number or message is null, $detail"
        8 -> "$TAG trackAction() : Not a valid track action. $detail"
        9 -> "$TAG trackEvent() : Event name is blank, cannot track. $detail"
        else -> "$TAG trackUserAttribute() : Attribute name is blank, cannot track, $detail"
    }
}
