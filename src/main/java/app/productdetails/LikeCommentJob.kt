/*
 * Wraps an item-details fetch for the given product in a FlowWrapper and runs it through the view
 * model's launchSafely, suspending the caller until a callback answers.
 */
package app.productdetails

import app.api.FetchItemDetails
import app.api.FetchItemDetailsFlow
import app.flow.FlowWrapper
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun likeCommentJob(viewmo: ProductDetailsViewModel, productId: Long): Any? {
  // Resumed by the success or error callback handed to launchSafely
  return suspendCancellableCoroutine<Any?> { continuation ->
    val storeRepository = viewmo.storeRepository
    val fetchDetails = FetchItemDetails(productId, storeRepository, null)
    val flow = FetchItemDetailsFlow(fetchDetails, null)
    // Both callbacks hold the same continuation, which can be resumed only once, so the call
    // returns with whichever runs first.
    viewmo.launchSafely(FlowWrapper(flow), ResumeResultLambda(continuation, 2), ApplicationErrorResumerA(continuation))
  }
}
