/*
 * Suspends until the view model's data flow emits once and returns that first value; the given
 * coroutine scope goes unused.
 */
package app.productdetails

import com.elmerio.features.store.productDetails.ProductDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ProductDetailsFetchLambda(
    val fragment: ProductDetailsFragment,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(coroutine: CoroutineScope): Any? {
        return fragment.viewModel.dataFlow()
            .first()
    }

}
