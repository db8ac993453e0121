package app.auth.coroutines

import kotlinx.coroutines.flow.FlowCollector
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.domain.responseHandler.ErrorType

/**
 * Helper lambda to run any error handler and print the stack trace.
 */
internal class ErrorHandlerLambda(
    private val onError: (suspend (ApplicationError) -> Unit)?
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        // Any other Throwable becomes a generic UnexpectedErrorType error, so onError always gets
        // an ApplicationError.
        val e = error as? ApplicationError ?: ApplicationError(errorType = ErrorType.UnexpectedErrorType)
        // Prints the original throwable, not the wrapped one.
        error.printStackTrace()
        onError?.invoke(e)
    }
}
