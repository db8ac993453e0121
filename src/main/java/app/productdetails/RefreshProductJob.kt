/*
 * Returns fetchProductComments' result for the product and refresh flag, unchanged.
 */
package app.productdetails

import com.elmerio.features.store.productDetails.ProductDetailsViewModel

suspend fun refreshProductJob(viewmo: ProductDetailsViewModel, productId: Long, refresh: Boolean): Any? {
  return viewmo.fetchProductComments(productId, refresh)
}
