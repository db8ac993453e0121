package app.auth.coroutines

import kotlinx.coroutines.flow.FlowCollector

/**
 * Helper lambda to invoke a nullable callback.
 */
internal class RunCallbackLambda(
    private val callback: (() -> Unit)?
) {
    /**
     * Does nothing when callback is null; the collector is never used.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        callback?.invoke()
    }
}
