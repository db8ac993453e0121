/*
 * Runs fetchDetails for one product with its stock, quick-buy and refresh flags, then posts the
 * resulting ProductDetails to the view model as a loaded event.
 */
package app.productdetails

import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.ProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import details.ProductDetailsLoaded as MessageResponseEvent

class ProductDetailsFetcher(
    private val viewModel: ProductDetailsViewModel,
    private val details: ProductDetails,
    private val productId: Long,
    private val forceRefresh: Boolean,
    private val checkStock: Boolean,
    private val checkQuickBuy: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // coroutineScope returns only after every child coroutine started by the fetch has
        // finished, so the event below always carries the completed result.
        val res: ProductDetails = coroutineScope {
            fetchDetails(
                productId = productId,
                viewModel = viewModel,
                details = details,
                checkStock = checkStock,
                forceRefresh = forceRefresh,
                checkQuickBuy = checkQuickBuy
            )
        }
        // If the fetch throws, this line is never reached and no loaded event is posted.
        viewModel.submitDelegate(MessageResponseEvent(res, true))
    }
}
