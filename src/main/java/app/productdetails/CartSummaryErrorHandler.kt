package app.productdetails

import androidx.lifecycle.viewModelScope
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import kotlinx.coroutines.launch

/**
 * The product screen's load of the latest cart (for its cart summary) failed: it is tried again
 * after the usual wait (delayedCartLoadCoroutine), as LoadCartCoroutine does.
 */
class CartSummaryErrorHandler(
    private val viewModel: ProductDetailsViewModel,
    continuation: Any?,
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        viewModel.viewModelScope.launch { delayedCartLoadCoroutine(viewModel) }
    }
}
