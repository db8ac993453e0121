/*
 * Handles a raw product details response: it casts the result, starts the detail fetch on the view
 * model's scope, and separately posts any loyalty prize.
 */
package app.productdetails

import androidx.lifecycle.viewModelScope
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.ProductDetailsResponseModel
import kotlinx.coroutines.launch

class ProductDetailsResponseHandler(
    private val viewModel: ProductDetailsViewModel,
    private val productId: Long,
    private val forceRefresh: Boolean,
    private val checkStock: Boolean,
    private val checkQuickBuy: Boolean
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // A result of any other type throws ClassCastException, and a null data field ends the
        // call with nothing posted, not even a loyalty prize.
        val response = result as ProductDetailsResponseModel
        val details = response.data ?: return
        // launch does not wait for the fetch, so the loyalty prize event may be submitted before
        // the loaded details event.
        viewModel.viewModelScope.launch {
            ProductDetailsFetcher(
                viewModel = viewModel,
                details = details,
                productId = productId,
                forceRefresh = forceRefresh,
                checkStock = checkStock,
                checkQuickBuy = checkQuickBuy
            ).invoke(this)
        }
        val prize = response.loyaltyPrize
        if (prize != null) {
            viewModel.submitDelegate(LoyaltyPrizeEvent(loyaltyPrize = prize))
        }
    }
}
