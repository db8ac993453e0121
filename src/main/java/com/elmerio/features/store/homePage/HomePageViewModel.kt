/*
 * Holds the home screen's repositories and data stores, and starts the home data coroutine once
 * from init on viewModelScope, so it lasts as long as the view model does. refreshTrigger is
 * exposed read-only as uiState, which the fragment collects on each resume. loadHome requests the
 * home page again through launchSafely and routes the result to a HomeResponseHandler.
 */
package com.elmerio.features.store.homePage

import androidx.lifecycle.viewModelScope
import app.core2.Holder as CategoriesDataStore
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.config.CartDataStore
import app.config.LikedProductsDataStore
import app.config.PreferencesRepository as UserDataStore
import homepage.HomeDataCoroutine
import app.home.tasks.HomeResponseHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.api.CartRepository
import app.api.StoreRepository

@HiltViewModel
class HomePageViewModel @Inject constructor(
    val storeRepository: StoreRepository,
    val cartRepository: CartRepository,
    val cartDataStore: CartDataStore,
    val userDataStore: UserDataStore,
    val categoriesDataStore: CategoriesDataStore,
    val likedProductsDataStore: LikedProductsDataStore
) : BaseViewModel() {

    /**
     * Starts at -1. As a StateFlow it skips a value equal to the current one, so posting the same
     * number twice reaches collectors only once.
     */
    val refreshTrigger = MutableStateFlow(-1L)

    val uiState: StateFlow<Long> = refreshTrigger.asStateFlow()

    init {
        viewModelScope.launch(block = HomeDataCoroutine(this))
    }

    fun loadHome(isRefresh: Boolean) {
        launchSafely(storeRepository.getHomePage(isRefresh), HomeResponseHandler(this, 1))
    }

}
