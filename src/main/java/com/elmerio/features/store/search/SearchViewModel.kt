package com.elmerio.features.store.search

import androidx.lifecycle.viewModelScope
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import app.util.StoreSettingsReader
import dagger.hilt.android.lifecycle.HiltViewModel
import app.config.LikedProductsDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import app.action.UiAction
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import app.search.SearchResultHandler
import com.elmerio.models.ResponseListModel
import com.elmerio.models.OfferProduct
import app.api.OfferRepository as PollingRepository
import app.search.SearchCollectorCoroutine

@HiltViewModel
class SearchViewModel @Inject constructor(
    val productsRepository: PollingRepository,
    val settingsManager: StoreSettingsReader,
    val likedProductsDataStore: LikedProductsDataStore
) : BaseViewModel() {

    var isSearchPending: Boolean = false
    var pagination: BaseModel.Pagination = BaseModel.Pagination()

    /** Set while a next page loads, so that further scrolling starts no second load. */
    var isLoadingMore: Boolean = false

    /**
     * Starts at -1L. Collectors read pageStateFlow, a read-only view; only pageState2 is written.
     */
    val pageState2 = MutableStateFlow(-1L)

    val pageStateFlow = pageState2.asStateFlow()

    /**
     * Actions for the search screen alone, which hands each to handleAction while started. The
     * results and loading events reach the screen through BaseViewModel's streams instead.
     */
    val searchActions = MutableSharedFlow<UiAction>()

    init {
        // Runs in viewModelScope, so the collector is cancelled when the view model is cleared.
        viewModelScope.launch(block = SearchCollectorCoroutine(this))
    }

    /**
     * Runs a search request: loading events and errors go out as launchSafely sends them, and
     * onComplete runs when the request ends, whether it succeeded or failed.
     */
    fun request(flow: Flow<Any?>, onSuccess: (Any?) -> Unit, onComplete: () -> Unit) =
        launchSafely(flow.onCompletion { onComplete() }, onSuccess)

    /**
     * The search screen asks for its sort options when its views are set up. No request for them
     * exists in the API (ProductsService), so this loads nothing: the screen shows the options
     * that come with GetSearchProductSuccess, else its defaults.
     */
    suspend fun fetchSortOptions() = Unit

    /** A page of results: SearchResultHandler keeps its pagination and sends its products on. */
    @Suppress("UNCHECKED_CAST")
    fun onSearchSuccess(response: Any?) = SearchResultHandler(this).invoke(response as ResponseListModel<OfferProduct>)
}
