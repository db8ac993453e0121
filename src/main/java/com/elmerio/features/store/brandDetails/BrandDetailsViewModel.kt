/*
 * Fetches one page of a brand's products from OfferRepository and hands the result to the fragment
 * as a BrandProductsSuccess action. It keeps the pagination of the last response for the next
 * request.
 */
package com.elmerio.features.store.brandDetails

import app.brand.details.BrandProductsSuccess
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.api.OfferRepository
import app.action.UiAction

@HiltViewModel
class BrandDetailsViewModel @Inject constructor(private val productsRepository: OfferRepository) :
    BaseViewModel() {

    /**
     * Replaced by the fragment to restart at the default page, and by each response. Its
     * currentPage is the page the next fetch asks for.
     */
    var pagination = BaseModel.Pagination()
    var isLoading: Boolean = false

    /**
     * On success the response pagination is kept, or a fresh one when it is absent. The failure
     * callback only resets pagination, so the next fetch starts over. isLoading is cleared in both
     * cases.
     */
    fun fetchBrand(brandId: String) {
        launchSafely(
            productsRepository.getBrandProducts(pagination.currentPage, brandId),
            { model ->
                pagination = model.pagination ?: BaseModel.Pagination()
                isLoading = false
                postAction(
                    BrandProductsSuccess(
                        products = model.products,
                        brand = model.brand
                    )
                )
            }
        ) {
            isLoading = false
            pagination = BaseModel.Pagination()
        }
    }



    /**
     * Lets other code post a UiAction through submitDelegate.
     */
    fun postAction(action: UiAction) = submitDelegate(action)
}
