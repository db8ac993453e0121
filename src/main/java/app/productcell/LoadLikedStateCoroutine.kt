package app.productcell

import com.elmerio.models.Product
import kotlinx.coroutines.flow.first

/**
 * Coroutine for loading liked state from DataStore
 */
internal suspend fun ProductCardView.loadLikedState(data: Product) {
    // Suspends until awaitValue yields this product's liked flag, then applies it.
    btnLike?.setLiked(likedProductsDataStore.observeLiked(data.id).first())
}
