package app.productdetails

import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.ProductDetails
import kotlinx.coroutines.coroutineScope

/**
 * The step between the details answer and the screen (ProductDetailsFetcher): the first commit's
 * productDetailsLoadCoroutine2, whose loads (comments, reviews, related products, custom fields,
 * offers, branch availability) fill the [details] that the request for [productId] answered; its
 * three flags in the same order (skipFetch, showSpecialOffers, hideBranch).
 */
suspend fun fetchDetails(
    productId: Long,
    viewModel: ProductDetailsViewModel,
    details: ProductDetails,
    checkStock: Boolean,
    forceRefresh: Boolean,
    checkQuickBuy: Boolean
): ProductDetails = coroutineScope { productDetailsLoadCoroutine2(productId, viewModel, details, checkStock, forceRefresh, checkQuickBuy) }
