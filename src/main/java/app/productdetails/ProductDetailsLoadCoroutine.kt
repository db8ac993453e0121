package app.productdetails

import com.elmerio.features.store.productDetails.ProductDetailsFragment

/**
 * Requests the product data through the fragment's view model.
 */
suspend fun ProductDetailsFragment.ProductDetailsLoadCoroutine() {
    // This fetches comments for product.id, with false as the flag.
    viewModel.fetchProductComments(product.id, false)
}
