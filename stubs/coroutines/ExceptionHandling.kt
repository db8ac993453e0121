// Stand-in for kotlinx.coroutines' handleCoroutineException (an internal API of the library); reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Hands an exception of a coroutine to the handler of its context; without one it goes to the
 * current thread's uncaught-exception handler.
 */
object ExceptionHandling {
    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        val handler = context[CoroutineExceptionHandler]
        if (handler != null) {
            handler.handleException(context, exception)
            return
        }
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, exception)
    }
}
