package com.elmerio.features.store.cart

import app.api.CartRepository
import app.api.PollingRepository
import app.api.StoreRepository
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.CartLatestType
import app.config.CartDataStore
import app.config.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CartViewModel @Inject constructor(
    val cartRepository: CartRepository,
    private val productsRepository: PollingRepository,
    private val storeRepository: StoreRepository,
    private val cartDataStore: CartDataStore,
    private val userDataStore: PreferencesRepository
) : BaseViewModel(),
    CoroutineScope by CoroutineScope(Dispatchers.IO) {

    fun refreshCart() {
        // Runs on the delegated Dispatchers.IO scope, so refreshCartAction never runs on the main
        // thread.
        launch {
            refreshCartAction()
        }
    }

    fun loadCartByType(type: CartLatestType) {
        // Both outcomes go to CartDepsDelegate along with this view model; success passes only
        // response.data.
        launchSafely(
            cartRepository.getLatestByType(type),
            onSuccess = { response ->
                CartDepsDelegate.observeOfferActivation(this, response.data)
            },
            onError = { failure ->
                CartDepsDelegate.handleCartLoadFailure(this, failure)
            },
        )
    }
}
