/*
 * Suspends the caller while a rating source for the product is fed through
 * ParseAndEmitRatingLambda and run by the view model's launchSafely.
 */
package app.productdetails

import app.api.ParseAndEmitRatingLambda
import app.api.RatingSource
import app.flow.FlowWrapper
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun loadReviewSummary(viewmo: ProductDetailsViewModel, productId: Long): Any? {
  // Resumed by the success or error callback handed to launchSafely
  return suspendCancellableCoroutine<Any?> { continuation ->
    val ratingSource = RatingSource(
      viewmo.productsRepository,
      productId,
      null
    )
    val parseRating = ParseAndEmitRatingLambda(ratingSource, null)
    // The error side is a bound reference to ProductDetailsErrorResumer's invoke, holding the same
    // continuation as the result lambda.
    viewmo.launchSafely(FlowWrapper(parseRating), ResumeResultLambda(continuation, 4), ProductDetailsErrorResumer(continuation)::invoke)
  }
}
