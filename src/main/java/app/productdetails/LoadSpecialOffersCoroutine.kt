/*
 * Suspends the caller while the repository's offers for the product are fetched through
 * launchSafely, keyed by its current price and a refresh flag.
 */
package app.productdetails

import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.ProductDetails
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun loadSpecialOffers(viewmo: ProductDetailsViewModel, productId: Long, details: ProductDetails, refresh: Boolean): Any? {
  // Resumed by the success or error callback handed to launchSafely
  return suspendCancellableCoroutine<Any?> { continuation ->
    val price = details.price
    viewmo.launchSafely(viewmo.productsRepository.getProductOffers(productId, price, refresh), ResumeResultLambda(continuation, 1), ResumeNullErrorLambda(continuation))
  }
}
