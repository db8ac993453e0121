package coroutines

import kotlinx.coroutines.coroutineScope

/**
 * Runs a block in a new coroutine scope that ends when all of its children end.
 */
object ScopeBuilders {
    @JvmStatic
    suspend fun runScope(block: suspend () -> Any?): Any? = coroutineScope { block() }
}
