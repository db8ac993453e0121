/*
 * Builds push-redirect log text lazily: each instance is a Function0 whose invoke returns one
 * fixed line picked by caseIndex, all under one tag.
 */
package push

import app.core2.Holder
import kotlin.jvm.functions.Function0

/**
 * The log lines of the push redirect lookup in [Holder]; [caseIndex] picks the line.
 */
class RedirectLogMessage(private val holder: Holder, private val caseIndex: Int) : Function0<Any> {

    override fun invoke(): Any {
        val t = "PushBase_RedirectionHandler "
        // Index 3, and any index above it, gives only the tag and a method name.
        return when (caseIndex) {
            0 -> "${t}getRedirectAction() : will try to build redirect action"
            1 -> "${t}getRedirectAction() : action in payload, building redirect from the action"
            2 -> "${t}getRedirectAction() : no action in payload, building redirect from the url or the bundle"
            3 -> "${t}getRedirectAction() : "
            else -> "${t}getActionFromPayload() : "
        }
    }
}
