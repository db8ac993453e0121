package app.productdetails

import app.api.WishlistFlow
import app.api.WishlistSource
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.first

internal class ProductDetailsFavoriteToggle(
    private val fragment: ProductDetailsFragment,
    private val productId: Long,
    private val isLiked: Boolean,
) {
    suspend fun invoke() {
        // Logged-in users send the wishlist request, and the shown like state is set to isLiked.
        if (fragment.userDataStore.isLoggedInFlow.first() as Boolean) {
            val model = fragment.viewModel
            val repository = model.productRepository
            val source = WishlistSource(productId, repository, null, isLiked)
            val flow = WishlistFlow(source, null)
            model.collectFlow(
                flow(flow),
                FavoriteSuccessHandler(model, isLiked, productId, 0),
                FavoriteErrorHandler(productId, model, null, isLiked)
            )
            fragment.setLiked(isLiked)
        } else {
            // Guests see the like state set back to !isLiked and are sent to login.
            fragment.setLiked(!isLiked)
            ProductDetailsFragment.openLogin(fragment)
        }
    }

}
