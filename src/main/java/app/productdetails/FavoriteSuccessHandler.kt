package app.productdetails

import androidx.lifecycle.viewModelScope
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import kotlinx.coroutines.launch

/**
 * The wish-list request of the product screen went through (its answer is not read): the local
 * liked list takes the change and the store's message is shown (ProductDetailsWishlistToggle).
 * [kind] 0 is the only kind the screen sends.
 */
class FavoriteSuccessHandler(
    private val viewModel: ProductDetailsViewModel,
    private val isLiked: Boolean,
    private val productId: Long,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        viewModel.viewModelScope.launch { ProductDetailsWishlistToggle(productId, viewModel, isLiked).invoke() }
    }
}
