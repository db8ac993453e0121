/*
 * Suspend error handler that takes an ApplicationError and does nothing with it.
 */
package app.ralbeZa.lambdas

import com.elmerio.domain.responseHandler.ApplicationError

internal class NoOpErrorLambda {
    suspend operator fun invoke(error: ApplicationError) {
        // No-op
    }
}
