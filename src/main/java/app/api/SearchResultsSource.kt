package app.api

import com.google.gson.JsonObject

/**
 * Suspending lambda that asks the products service for a page of search results; the filters,
 * when given, are sent as extra query values. OfferRepository.getSearchResults hands on its
 * fourth argument as [page] and its third as [limit]: its callers give the current page fourth
 * and the page size third (ProductsCategoryFragment's 20 items a request).
 */
class SearchResultsSource(
    private val withImages: Boolean,
    private val page: Int,
    private val priceRange: String?,
    private val hasFilters: Boolean,
    private val query: String,
    private val limit: Int,
    private val searchFilters: LinkedHashMap<String, Any>?,
    private val sort: String?,
    private val repository: OfferRepository,
    private val source: String,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject =
        repository.productsService.getSearchResults(
            query, sort, page, limit, priceRange, hasFilters, source, withImages,
            searchFilters ?: LinkedHashMap()
        )
}
