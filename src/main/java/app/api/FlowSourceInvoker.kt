/*
 * Calling an instance runs holder.authService.load() and returns its result.
 */
package app.api

internal class FlowSourceInvoker(private val holder: OffersCoordinator) {
    suspend operator fun invoke() = holder.authService.load()
}
