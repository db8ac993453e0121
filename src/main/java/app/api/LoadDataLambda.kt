/*
 * Suspending supplier that returns the cart data from the service's cartApi.
 */
package app.api

class LoadDataLambda(
    private val service: DataService
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val api = service.cartApi
        return api.getCartData()
    }
}
