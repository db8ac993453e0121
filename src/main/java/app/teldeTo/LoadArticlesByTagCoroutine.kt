package app.teldeTo

import com.elmerio.features.store.teldeTo.TeldeToFragment

/**
 * Hands the result carried by the success action to the adapter for display.
 */
suspend fun TeldeToFragment.loadArticlesByTag(
    success: TeldeToSuccess,
) {
    blogsAdapter.load(success.blogs)
}
