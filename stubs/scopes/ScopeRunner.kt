// Stand-in for kotlinx.coroutines' coroutineScope, started with the caller's continuation; reached under this name from app/callbacks3/SuspendCollectLambda.kt. Members called
// there only.
package scopes

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object ScopeRunner {
    /** Runs [block] in a new scope; the result, or COROUTINE_SUSPENDED while it runs. */
    fun runScoped(block: suspend (CoroutineScope) -> Unit, continuation: Continuation<Any?>): Any? {
        val scoped: suspend () -> Any? = { coroutineScope { block(this) } }
        return scoped.startCoroutineUninterceptedOrReturn(continuation)
    }
}
