package app.shared

import kotlin.jvm.functions.Function0

/**
 * The log line written when a holder resets its tracking state.
 */
internal class StateResetAction(
    private val holder: MultiTypeHolder,
    private val caseIndex: Int,
) : Function0<Any> {

    override fun invoke(): Any = "Core_TrackingState resetState() : resetting the current tracker"
}
