package restaurant

import app.action.ApplicationErrorEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantViewModel

/** A failed page load: no further page is asked for, and the error is shown. */
class ProductsErrorHandler(private val viewModel: ProductsListRestaurantViewModel) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        viewModel.canLoadMore = false
        viewModel.dispatchAction(ApplicationErrorEvent(error))
    }
}
