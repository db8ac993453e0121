package app.api

import com.google.gson.JsonObject

/**
 * Suspending lambda that asks the store service for page [page] of [limit] articles of the blog
 * category [categoryId] (the categories' ids come as text; MultiPurposeLambda case 5 pages them
 * through ListPagingSource).
 */
class CategoriesFlowCoroutine(
    private val repository: StoreRepository,
    private val categoryId: String,
    private val completion: Any?,
) : suspend (Int, Int) -> JsonObject {
    override suspend fun invoke(page: Int, limit: Int): JsonObject =
        repository.storeService.getBlogsByCategory(categoryId.toLong(), page, limit)
}
