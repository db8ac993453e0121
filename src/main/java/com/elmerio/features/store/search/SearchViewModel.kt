package com.elmerio.features.store.search

import androidx.lifecycle.viewModelScope
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import app.util.StoreSettingsReader
import dagger.hilt.android.lifecycle.HiltViewModel
import app.config.LikedProductsDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.api.PollingRepository
import app.search.SearchCollectorCoroutine

@HiltViewModel
class SearchViewModel @Inject constructor(
    val productsRepository: PollingRepository,
    val settingsManager: StoreSettingsReader,
    val likedProductsDataStore: LikedProductsDataStore
) : BaseViewModel() {

    var isSearchPending: Boolean = false
    var pagination: BaseModel.Pagination? = BaseModel.Pagination()

    /**
     * Starts at -1L. Collectors read pageStateFlow, a read-only view; only pageState2 is written.
     */
    val pageState2 = MutableStateFlow(-1L)

    val pageStateFlow = pageState2.asStateFlow()

    init {
        // Runs in viewModelScope, so the collector is cancelled when the view model is cleared.
        viewModelScope.launch(block = SearchCollectorCoroutine(this))
    }
}
