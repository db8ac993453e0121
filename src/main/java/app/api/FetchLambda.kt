/*
 * Suspending supplier that returns the raw cart response from the repository's cartService.
 */
package app.api

class FetchLambda(
    private val repository: CartRepository
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val service = repository.cartService
        return service.getCart()
    }
}
