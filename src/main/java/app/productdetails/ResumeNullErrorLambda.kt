/*
 * Error callback that resumes the waiting coroutine with null for any ApplicationError, so the
 * caller gets no result instead of an exception.
 */
package app.productdetails

import com.elmerio.domain.responseHandler.ApplicationError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ResumeNullErrorLambda(
    val continuation: CancellableContinuation<Any?>,
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        continuation.resume(
            null,
        )
    }

}
