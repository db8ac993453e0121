/*
 * Stores a list response in the view model's result, replacing null data with an empty list so
 * this handler never posts null, then submits EmptyHolderB.
 */
package app.productdetails

import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.ResponseListModel

internal class ProductDetailsListHandler(
    private val viewModel: ProductDetailsViewModel,
) : Function1<ResponseListModel<*>, Unit> {
    override fun invoke(theResponse: ResponseListModel<*>) {
        val images = viewModel.mutableResult;
        val data = theResponse.data;
        images.value = data ?: ArrayList<Any>();
        viewModel.submitDelegate(EmptyHolderB);
    }

}
