/*
 * Error handler that resumes a waiting continuation with null, so its caller continues after a
 * failure.
 */
package app.productdetails

import com.elmerio.domain.responseHandler.ApplicationError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ResumeOnErrorCoroutine(
    private val resumable: CancellableContinuation<Unit?>
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) { resumable.resume(null) }
}
