package app.productdetails

import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The job that ProductDetailsErrorLambda starts when a product screen request fails: the screen
 * is told that its load failed (ProductDetailsEvent.ERROR). The error itself is not passed on.
 */
class ProductDetailsErrorJob(private val viewModel: ProductDetailsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitDelegate(ProductDetailsEvent.ERROR)
    }
}
