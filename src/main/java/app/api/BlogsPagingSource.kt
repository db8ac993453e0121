package app.api

import app.action.ListPagingSource
import com.elmerio.models.BlogArticle

/**
 * A paging source of the blog articles, pages of 15 from the store service.
 */
fun BlogsPagingSource(repository: StoreRepository) =
    ListPagingSource<BlogArticle>(BlogArticleListTypeToken().type) { page, limit ->
        repository.storeService.getBlogs(page, limit)
    }
