/*
 * Suspends the caller while related products for the given product load. They come through a
 * RelatedProductsFlow over the offer data source and the AppSchema.MaybeYouLikeProducts schema,
 * and launchSafely starts it.
 */
package app.productdetails

import app.api.FetchRelatedProducts
import app.api.RelatedProductsFlow
import app.flow.FlowWrapper
import app.storage.AppSchema
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun loadRelatedProducts(viewmo: ProductDetailsViewModel, productId: Long): Any? {
  // Resumed by the success or error callback handed to launchSafely
  return suspendCancellableCoroutine<Any?> { continuation ->
    val productsRepository = viewmo.productsRepository
    val schema = AppSchema.MaybeYouLikeProducts
    val fetchProducts = FetchRelatedProducts(productsRepository, productId, null)
    val flow = RelatedProductsFlow(productsRepository.offerDataSource, schema, productId, fetchProducts, null)
    // Unlike the other loaders in this package, failures go to ResumeNullLambda rather than an
    // error resumer.
    viewmo.launchSafely(FlowWrapper(flow), ResumeResultLambda(continuation, 0), ResumeNullLambda(continuation))
  }
}
