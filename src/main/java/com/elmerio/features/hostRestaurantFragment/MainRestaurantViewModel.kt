/*
 * Holds the host screen's cart state and sends cart requests through launchSafely, passing each
 * response to a ResponseCallback built on this model. InitCoroutine is launched in viewModelScope
 * as soon as the model is constructed.
 */
package com.elmerio.features.hostRestaurantFragment

import app.api.CartRepository
import app.api.StoreRepository
import app.cart.CartCoroutine
import app.cart.InitCoroutine
import app.cart.ResponseCallback
import app.config.CartDataStore
import app.config.PreferencesRepository
import app.config.SchemaRepository2
import app.core2.AppConfig3
import app.language.LanguageWordsDataStore
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.CartLatestType
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainRestaurantViewModel @Inject constructor(
    val cartDataStore: CartDataStore,
    val userDataStore: PreferencesRepository,
    val cartRepository: CartRepository,
    val storeRepository: StoreRepository,
    paymentMethodDataStore: AppConfig3,
    val languageWordsDataStore: LanguageWordsDataStore,
    val languageDataStore: SchemaRepository2,

    ) : BaseViewModel() {


    /**
     * Starts as null. cartState and mutableCartState both return this same flow, so a write
     * through either one reaches every collector.
     */
    private val _cartState = MutableStateFlow<CartState?>(null)
    val cartState: MutableStateFlow<CartState?> = _cartState

    /** The cart state under the name the cart-id collectors write it by. */
    val mutableCartState: MutableStateFlow<CartState?>
        get() = _cartState

    init {

        viewModelScope.launch(block = InitCoroutine(this, null))

    }



    /**
     * Sends the repository's clearCart request and hands its result to ResponseCallback case 1.
     */
    fun loadCart(){
        launchSafely(
            cartRepository.clearCart(),
            ResponseCallback(this, 1)
        )
    }



    fun loadLatestCart() {

        // Asks for the latest CURRENT_CART cart. Its result goes to ResponseCallback case 3, and
        // CartCoroutine is passed to launchSafely as a further argument.
        launchSafely(
        cartRepository
            .getLatestByType(CartLatestType.CURRENT_CART),
            ResponseCallback(this, 3),
            CartCoroutine(this, null),

            )
    }

}
