/*
 * An error callback that resumes the suspended caller with null, so the caller receives null
 * instead of a value; the ApplicationError itself is discarded.
 */
package app.productdetails

import com.elmerio.domain.responseHandler.ApplicationError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ApplicationErrorResumerA<T>(private val continuation: CancellableContinuation<T?>) :
    suspend (ApplicationError) -> Unit {
    override suspend operator fun invoke(error: ApplicationError) {
        continuation.resume(null)
    }
}
