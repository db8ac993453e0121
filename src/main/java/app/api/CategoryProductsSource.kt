package app.api

import com.google.gson.JsonObject

/**
 * Suspending lambda that asks the products service for page [page] of the category [categoryId].
 */
class CategoryProductsSource(
    private val repository: OfferRepository,
    private val categoryId: String,
    private val sort: String?,
    private val page: Int,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject =
        repository.productsService.getCategoryProducts(categoryId, sort, page)
}
