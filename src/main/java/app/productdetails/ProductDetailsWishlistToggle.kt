package app.productdetails

import app.action.ShowSuccessMessage
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import io.intercom.android.sdk.m5.components.a_2

class ProductDetailsWishlistToggle(
    private val productId: Long,
    private val viewModel: ProductDetailsViewModel,
    private val isLiked: Boolean,
) {
    public final suspend fun invoke() {
        val words = viewModel.languageWords;
        val message: String;
        // The local liked list changes first, then a message in the store language is shown.
        if (this.isLiked) {
            viewModel.likedProductsDataStore.addLikedProduct(productId);
            // The cast throws if the word lookup does not return a String.
            message = a_2.h(words, "add_to_wishlist") as String;
        } else {
            viewModel.likedProductsDataStore.removeLikedProduct(productId);
            message = a_2.h(words, "remove_from_wishlist") as String;
        }
        viewModel.dispatchAction(ShowSuccessMessage(message));
    }

}
