package app.relay

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Passes indexed values on twice: into [flow], then to [target].
 */
class IndexedRelay(val flow: MutableSharedFlow<IndexedValue<*>>, val target: Target) {
    fun interface Target {
        suspend fun deliver(value: IndexedValue<*>)
    }
}
