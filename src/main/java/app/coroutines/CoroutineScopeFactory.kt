package app.coroutines

import app.dispatch.AppScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * Builds scopes the way CoroutineScope(context) does: a context without a job gets a new one, so
 * the scope can be cancelled as a whole.
 */
object CoroutineScopeFactory {
    @JvmStatic
    fun create(context: CoroutineContext): AppScope =
        AppScope(if (context[Job] != null) context else context + Job())
}
