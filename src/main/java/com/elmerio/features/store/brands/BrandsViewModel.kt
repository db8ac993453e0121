/*
 * Fetches a page of brands matching a filter text from OfferRepository and passes them to the
 * fragment as BrandsLoadedSuccess. It stores the response pagination for the next request.
 */
package com.elmerio.features.store.brands

import brandlist.BrandsLoadedSuccess
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.api.OfferRepository

@HiltViewModel
class BrandsViewModel @Inject constructor(private val productsRepository: OfferRepository) :
    BaseViewModel() {

    /**
     * currentPage is sent with each request. The fragment replaces this value with a fresh
     * Pagination to restart a search, and reads it to tell a first page from a later one.
     */
    var pagination = BaseModel.Pagination()
    var isLoading: Boolean = false

    /**
     * A missing pagination in the response falls back to a fresh one, and missing data to an empty
     * list, which makes the fragment show its no-result text. The failure callback only clears
     * isLoading and resets pagination.
     */
    fun fetchBrands(text: String) {
        launchSafely(
            productsRepository.getBrands(pagination.currentPage, text),
            { model ->
                pagination = model.pagination ?: BaseModel.Pagination()
                isLoading = false
                submitDelegate(
                    BrandsLoadedSuccess(
                        brands = model.data ?: ArrayList()
                    )
                )
            }
        ) {
            isLoading = false
            pagination = BaseModel.Pagination()
        }
    }

}
