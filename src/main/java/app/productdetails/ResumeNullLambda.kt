/*
 * Resumes the suspended caller with null whenever an ApplicationError arrives, ignoring the
 * error's details, so failure reads as an absent value.
 */
package app.productdetails

import com.elmerio.domain.responseHandler.ApplicationError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ResumeNullLambda(
    val continuation: CancellableContinuation<Any?>,
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        continuation.resume(
            null,
        )
    }

}
