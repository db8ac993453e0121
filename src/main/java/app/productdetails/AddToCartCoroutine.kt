/*
 * Saves a refresh cart for the product in the view model's cart store, then submits
 * CartUpdatedEvent.
 */
package app.productdetails

import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.GenerateCart

suspend fun addToCartCoroutine(viewModel: ProductDetailsViewModel, productId: Long) {
    viewModel.cartDataStore.saveCart(GenerateCart(productId, isRefresh = true))
    viewModel.submitDelegate(CartUpdatedEvent)
}
