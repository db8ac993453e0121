package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine scope over a fixed context: coroutines launched in it run with that context, and
 * cancelling its job cancels them all.
 */
class AppScope(val context: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = context
}
