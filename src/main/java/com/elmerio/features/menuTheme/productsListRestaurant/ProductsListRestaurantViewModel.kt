/*
 * Loads one page of a category's products as a flow and hands the result to success and error
 * handlers. It keeps the pagination and canLoadMore state that the fragment updates between pages.
 */
package com.elmerio.features.menuTheme.productsListRestaurant

import app.api.PollingRepository
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.StoreCategory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import restaurant.ProductsErrorHandler
import restaurant.ProductsSuccessHandler

@HiltViewModel
class ProductsListRestaurantViewModel @Inject constructor(
    val productsRepository: PollingRepository,
) : BaseViewModel() {

    var pagination: BaseModel.Pagination = BaseModel.Pagination()
    var canLoadMore: Boolean = false

    fun loadProducts(category: StoreCategory, paging: BaseModel.Pagination) {

        // The "offers" id uses the offers call; any other id passes numId as a string, along with
        // the fixed "ourSuggest" argument.
        val productsFlow = if (category.id == "offers") {
            // The page is read before the flow is built, so a pagination change before collection
            // does not change which page is fetched.
            val currentPage = paging.currentPage
            flow {
                emit(productsRepository.getOffers(currentPage, ""))
            }
        } else {
            productsRepository.getCategoryProducts(
                paging.currentPage,
                category.numId.toString(),
                "ourSuggest",
            )
        }

        launchSafely(
            productsFlow,
            onSuccess = ProductsSuccessHandler(this),
            onError = ProductsErrorHandler(this),
        )
    }
}
