/*
 * Suspend lambda whose call returns the auth service's loadSettings result.
 */
package app.api

class OfferSyncLambda(
    val repository: AuthRepository,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.authService.loadSettings()
    }
}
