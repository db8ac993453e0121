/*
 * Hands the paging result carried by a TeldeToSuccess to the fragment's article adapter; the cast
 * requires it to hold PagingData.
 */
package app.teldeTo

import androidx.paging.PagingData
import com.elmerio.features.store.teldeTo.TeldeToFragment
import com.elmerio.models.BlogArticle

suspend fun TeldeToFragment.loadArticlesByTag(
    success: TeldeToSuccess,
) {
    blogsAdapter.submitData(success.blogs as PagingData<BlogArticle>)
}
