package app.brand.details

import com.elmerio.features.store.brandDetails.BrandDetailsViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.BrandDetails

/** Stores the pagination of the loaded brand details and emits the brand's products. */
internal class BrandDetailsLoadedHandler(
    private val viewModel: BrandDetailsViewModel,
) : Function1<BrandDetails, Unit> {
    override fun invoke(details: BrandDetails) {
        // Missing pagination or data fall back to empty defaults, so the emitted action never
        // holds a null list.
        viewModel.pagination = details.pagination ?: BaseModel.Pagination()
        viewModel.submitDelegate(
            GetBrandProductsSuccess(
                products = details.data ?: arrayListOf(),
                brand = details.brand,
            ),
        )
    }
}
