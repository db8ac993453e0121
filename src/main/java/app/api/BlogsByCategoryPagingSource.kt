package app.api

import app.action.ListPagingSource
import com.elmerio.models.BlogArticle

/**
 * A paging source of the blog articles of the category [categoryId], pages of 15.
 */
fun BlogsByCategoryPagingSource(repository: StoreRepository, categoryId: Long) =
    ListPagingSource<BlogArticle>(BlogArticleListTypeToken().type) { page, limit ->
        repository.storeService.getBlogsByCategory(categoryId, page, limit)
    }
