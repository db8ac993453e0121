/*
 * Collects the liked-products store's flow, passing each emitted value to a ViewModelEmitter built
 * on the same view model.
 */
package app.productdetails

import app.checkout.purchase.ViewModelEmitter
import com.elmerio.features.store.productDetails.ProductDetailsViewModel

suspend fun collectProductStateJob(viewmo: ProductDetailsViewModel) {
  val flow = viewmo.likedProductsDataStore.observe()
  val collector = ViewModelEmitter(viewmo, 2)
  flow.collect(collector)
}
