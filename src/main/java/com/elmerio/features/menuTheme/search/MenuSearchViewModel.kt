/*
 * Runs product searches for the search screen. Each call requests the query at the current
 * pagination page and hands the response to ProductsCategoryHandler.
 */
package com.elmerio.features.menuTheme.search

import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import app.product.ProductsCategoryHandler
import app.api.OfferRepository as ProductsRepository

class MenuSearchViewModel constructor(
    val productsRepository: ProductsRepository
) : BaseViewModel() {

    var pagination = BaseModel.Pagination()
    var isLoading = false

    /**
     * The page number is read at call time, so advancing pagination.currentPage first makes the
     * next call fetch the following page.
     */
    fun searchProducts(query: String) {
        launchSafely(
            flow = productsRepository.searchProducts(query, null, pagination.currentPage),
            onSuccess = { ProductsCategoryHandler(this)(it as com.elmerio.models.ProductsCategory) }
        )
    }
}
