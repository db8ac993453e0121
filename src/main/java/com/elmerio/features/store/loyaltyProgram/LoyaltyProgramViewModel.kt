package com.elmerio.features.store.loyaltyProgram

import androidx.lifecycle.viewModelScope
import app.api.CartRepository
import app.api.OfferRepository
import app.api.StoreRepository
import app.config.PreferencesRepository
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LoyaltyProgramViewModel @Inject constructor(
    private val cartRepository: CartRepository,
    private val storeRepository: StoreRepository,
    private val productsRepository: OfferRepository,
    private val userDataStore: PreferencesRepository,
) : BaseViewModel() {
    fun fetchData() {
        viewModelScope.launch { }
    }

    /**
     * Loads the cart through launchSafely. Both loyalty screens call this for their first load,
     * and the main screen also calls it to refresh.
     */
    fun observeCartItems() {
        launchSafely(cartRepository.getCart(), onSuccess = {

        })
    }
}
