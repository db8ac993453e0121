/*
 * Suspending supplier that requests one page of a category's products, sorted as latest, from the
 * repository's products service.
 */
package app.api

class LatestProductsLambda(
    private val repository: PollingRepository,
    private val categoryId: Long,
    private val page: Int,
    private val limit: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val service = repository.productsService
        return service.getProducts(categoryId, "products", page, limit, "latest")
    }
}
