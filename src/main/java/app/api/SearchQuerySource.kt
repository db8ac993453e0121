package app.api

import com.google.gson.JsonObject

/**
 * Suspending lambda that asks the products service for page [page] of [limit] products matching
 * [query].
 */
class SearchQuerySource(
    private val repository: OfferRepository,
    private val query: String,
    private val sort: String?,
    private val page: Int,
    private val limit: Int,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject =
        repository.productsService.searchProducts(query, sort, page, limit)
}
