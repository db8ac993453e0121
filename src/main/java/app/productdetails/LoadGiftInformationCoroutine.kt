package app.productdetails

import com.elmerio.features.store.productDetails.ProductDetailsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * A logged-out user gets an error. A gift already on the product is shown without a request.
 * Otherwise the gift is fetched and passed to onGiftInformationLoaded.
 */
suspend fun ProductDetailsFragment.loadGiftInformation() {
    // first() suspends until the flow emits once, then stops collecting.
    val isLogged = userDataStore.isLoggedInFlow.first()
    if (isLogged) {
        if (product.giftModel == null) {
            val viewModel = viewModel
            val productId = product.id
            val repository = viewModel.repository
            // The gift request runs as a flow collected by the view model.
            viewModel.collectFlow(flow { emit(repository.getGiftInformation(productId)) }, { viewModel.onGiftInformationLoaded(it) })
        } else {
            navigate(GetGiftInformation(product.giftModel))
        }
    } else {
        showError()
    }
}
