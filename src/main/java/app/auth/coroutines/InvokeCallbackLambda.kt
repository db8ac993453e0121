package app.auth.coroutines

import kotlinx.coroutines.flow.FlowCollector

// --------------------------------------------------------------------------------
// Helper Lambda Classes for Coroutine Callbacks
// --------------------------------------------------------------------------------

/**
 * Helper lambda to run an optional callback within a flow.
 */
internal class InvokeCallbackLambda(
    private val callback: (() -> Unit)?,
    private val kind: Int
) {
    /**
     * Neither the error nor kind is read, so the callback runs the same way for any error.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        // Ignored error, but simply runs the callback.
        callback?.invoke()
    }
}
