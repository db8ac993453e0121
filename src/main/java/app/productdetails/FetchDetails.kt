package app.productdetails

import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.ProductDetails

/**
 * The step between the details answer and the screen (ProductDetailsFetcher): hands back the
 * details that the request for [productId] answered, which the fetcher then shows. The tree holds
 * nothing more about what [checkStock], [forceRefresh] and [checkQuickBuy] change here, so they are
 * taken and not read.
 */
suspend fun fetchDetails(
    productId: Long,
    viewModel: ProductDetailsViewModel,
    details: ProductDetails,
    checkStock: Boolean,
    forceRefresh: Boolean,
    checkQuickBuy: Boolean
): ProductDetails = details
