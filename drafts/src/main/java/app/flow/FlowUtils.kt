package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Helpers for flows.
 */
object FlowUtils {
    /**
     * The first value of [flow] that [predicate] accepts.
     */
    @JvmStatic
    suspend fun first(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? = flow.first(predicate)
}
