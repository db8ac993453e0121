package app.productdetails

import com.elmerio.domain.responseHandler.ApplicationError
import kotlin.coroutines.resume

internal class ProductDetailsErrorResumer(
    private val continuation: kotlinx.coroutines.CancellableContinuation<Any?>,
) {
    // Lets the waiting caller continue once an error has been reported
    suspend fun invoke(error: ApplicationError) {
        // The error is not passed on; the waiting caller only receives null.
        continuation.resume(null);
    }

}
