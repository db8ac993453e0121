/*
 * Supplies the menu host with repositories that it uses directly. loadStore runs the theme flow
 * through launchSafely with empty callbacks, so its only effect is whatever collecting that flow
 * does.
 */
package com.elmerio.features.menuTheme.hostMenu

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.config.CartDataStore
import app.config.PreferencesRepository
import javax.inject.Inject
import app.api.CartRepository
import app.api.OfferRepository
import app.api.StoreRepository

@HiltViewModel
class HostMenuViewModel @Inject constructor(
    val cartRepository: CartRepository,
    val productsRepository: OfferRepository,
    val storeRepository: StoreRepository,
    val cartDataStore: CartDataStore,
    userDataStore: PreferencesRepository
) : BaseViewModel() {

    /**
     * HostMenuFragment calls this from setupViews outside maintenance mode and when the payment
     * sheet is dismissed.
     */
    fun loadStore() {
        launchSafely(
            flow = storeRepository.themeFlow(false),
            onSuccess = {}
        ) {}
    }
}
