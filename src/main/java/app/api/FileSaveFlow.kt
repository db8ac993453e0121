package app.api

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The body of the upload's flow: runs [upload] and emits its answer. */
class FileSaveFlow(
    private val upload: suspend () -> Any?,
    // The merged coroutine's continuation; it is not used.
    continuation: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(upload())
    }
}
