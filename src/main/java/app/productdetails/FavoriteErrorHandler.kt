package app.productdetails

import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.productDetails.ProductDetailsViewModel

/**
 * The wish-list request of the product screen failed: a 404 reports the product's store status,
 * any other error turns the shown like back (ProductErrorHandlerCoroutine).
 */
class FavoriteErrorHandler(
    private val productId: Long,
    private val viewModel: ProductDetailsViewModel,
    continuation: Any?,
    private val isLiked: Boolean,
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        viewModel.ProductErrorHandlerCoroutine(error, isLiked, productId)
    }
}
