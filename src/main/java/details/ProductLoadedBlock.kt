package details

import app.productdetails.ProductDetailsUpdater
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by ProductDetailsFragment each time a product is shown: rebuilds the details list from
 * the fragment's product. The continuation argument of the merged coroutine is not used.
 */
class ProductLoadedBlock(
    private val fragment: ProductDetailsFragment,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ProductDetailsUpdater(fragment).invoke(scope)
    }
}
