/*
 * Holds the paging and category-selection state for a product category screen. As soon as it is
 * built, it starts ProcessUriCoroutine on viewModelScope with this view model, so that work is
 * cancelled when the view model is cleared.
 */
package com.elmerio.features.store.productsCategory

import androidx.lifecycle.viewModelScope
import app.api.OfferRepository
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import app.config.LikedProductsDataStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import productscategory.ProcessUriCoroutine
import app.util.StoreSettingsReader

@HiltViewModel
class ProductsCategoryViewModel @Inject constructor(
    val productsRepository: OfferRepository,
    val settingsManager: StoreSettingsReader,
    val likedProductsDataStore: LikedProductsDataStore
) : BaseViewModel() {

    var pagination: BaseModel.Pagination = BaseModel.Pagination()

    var isLoadingMore = false

    // -1 until a category is selected
    val selectedCategoryId = MutableStateFlow(-1L)
    /**
     * This is a read-only view of selectedCategoryId. Collectors get -1 at first and then each
     * later distinct value, because a StateFlow skips assignments equal to its current value.
     */
    val categoryIdFlow: StateFlow<Long> = selectedCategoryId.asStateFlow()

    init {
        viewModelScope.launch(block = ProcessUriCoroutine(this))
    }
}
