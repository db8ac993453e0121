/*
 * Suspends the caller while the product's custom fields load. They come through a CustomFieldsFlow
 * built on the products repository's offer data source and the AppSchema.CustomField schema, and
 * launchSafely runs it.
 */
package app.productdetails

import app.api.CustomFieldsFlow
import app.api.FetchCustomFields
import app.flow.FlowWrapper
import app.storage.AppSchema
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun loadCustomFieldsJob(viewmo: ProductDetailsViewModel, productId: Long): Any? {
  // Resumed by the success or error callback handed to launchSafely
  return suspendCancellableCoroutine<Any?> { continuation ->
    val productsRepository = viewmo.productsRepository
    val schema = AppSchema.CustomField
    val fetchFields = FetchCustomFields(productsRepository, productId, null)
    // The same productId feeds both the fetch step and the flow, so both refer to one product.
    val flow = CustomFieldsFlow(productsRepository.offerDataSource, schema, productId, fetchFields, null)
    viewmo.launchSafely(FlowWrapper(flow), ResumeResultLambda(continuation, 3), ApplicationErrorResumerB(continuation))
  }
}
