package com.elmerio.features.store.cart

import androidx.lifecycle.viewModelScope
import app.cart.handleFailure
import com.elmerio.domain.responseHandler.ApplicationError
import kotlinx.coroutines.launch

/** What CartViewModel.loadCartByType does with the answer. */
object CartDepsDelegate {
    /** The cart of the asked type is [cartId]: it is stored as the cart in use, then loaded. */
    fun observeOfferActivation(viewModel: CartViewModel, cartId: Long) {
        viewModel.viewModelScope.launch {
            viewModel.cartDataStore.setCartId(cartId)
            viewModel.refreshCart()
        }
    }

    /** No cart could be had: CartFailureHandler tries again a little later. */
    fun handleCartLoadFailure(viewModel: CartViewModel, failure: ApplicationError) {
        viewModel.handleFailure(failure)
    }
}
