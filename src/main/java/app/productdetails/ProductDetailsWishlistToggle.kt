/*
 * Records a wishlist change locally and confirms it. When isLiked is true, it adds the product id
 * to the liked-products store and picks the add_to_wishlist word; otherwise it removes the id and
 * picks remove_from_wishlist. The chosen text is dispatched as a success message.
 */
package app.productdetails

import app.action.ShowSuccessMessage
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
class ProductDetailsWishlistToggle(
    private val productId: Long,
    private val viewModel: ProductDetailsViewModel,
    private val isLiked: Boolean,
) {
    public final suspend fun invoke() {
        val words = viewModel.languageWords;
        val message: String;
        if (this.isLiked) {
            viewModel.likedProductsDataStore.addLikedProduct(productId);
            message = words.pages.products["add_to_wishlist"] as String;
        } else {
            viewModel.likedProductsDataStore.removeLikedProduct(productId);
            message = words.pages.products["remove_from_wishlist"] as String;
        }
        viewModel.dispatchAction(ShowSuccessMessage(message));
    }

}
