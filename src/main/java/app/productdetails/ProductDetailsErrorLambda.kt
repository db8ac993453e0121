/*
 * On any ApplicationError, starts a ProductDetailsErrorJob in the view model's scope without
 * waiting for it; the error itself is not passed on.
 */
package app.productdetails

import androidx.lifecycle.viewModelScope
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import kotlinx.coroutines.launch

class ProductDetailsErrorLambda(
    val viewModel: ProductDetailsViewModel,
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        viewModel.viewModelScope.launch(
            block = ProductDetailsErrorJob(viewModel),
        )
    }
}
