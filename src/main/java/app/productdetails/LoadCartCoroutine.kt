package app.productdetails

import androidx.lifecycle.viewModelScope
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import kotlinx.coroutines.launch

/**
 * The product screen's load of the latest cart failed: it is tried again after the same wait
 * (delayedCartLoadCoroutine), and again after each failure, with no limit, as the other screens'
 * cart loads retry.
 */
class LoadCartCoroutine(private val viewModel: ProductDetailsViewModel) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        viewModel.viewModelScope.launch { delayedCartLoadCoroutine(viewModel) }
    }
}
