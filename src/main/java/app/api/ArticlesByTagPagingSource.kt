package app.api

import app.action.ListPagingSource
import com.elmerio.models.BlogArticle

/**
 * A paging source of the blog articles with the tag [tagId], pages of 15.
 */
fun ArticlesByTagPagingSource(repository: StoreRepository, tagId: Long) =
    ListPagingSource<BlogArticle>(BlogArticleListTypeToken().type) { page, limit ->
        repository.storeService.getArticlesByTag(tagId, page, limit)
    }
