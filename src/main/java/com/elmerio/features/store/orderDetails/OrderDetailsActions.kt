package com.elmerio.features.store.orderDetails

import androidx.lifecycle.viewModelScope
import app.orders.events.OrderDetailsSuccess
import app.orders.events.ReOrderSuccess
import app.ralbeZa.lambdas.OpenPaymentAction
import com.elmerio.models.OrderDetails
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.launch
import orderactions.OrderActionType

/*
 * The actions of OrderDetailsViewModel that send the order events (OrderDetailsSuccess,
 * ReOrderSuccess).
 */

/** The order arrived (a ResponseModel of OrderDetails): the screen shows it. */
fun OrderDetailsViewModel.onOrderDetailsLoaded(response: Any?) {
    val details = (response as? ResponseModel<*>)?.data as? OrderDetails ?: return
    orderDetails = details
    submitDelegate(OrderDetailsSuccess(details))
}

/** Loads the order [orderId] again (after it changed). */
fun OrderDetailsViewModel.refreshOrder(orderId: Long) {
    request(ordersRepository.getOrderDetails(orderId), { onOrderDetailsLoaded(it) }, { onOrderDetailsFailed(it) })
}

/**
 * The action button: the last card says what it does. Reorder puts the order's products in a
 * new cart, which becomes the stored cart; complete payment opens the order's checkout page
 * (the card's subtitle).
 */
fun OrderDetailsViewModel.onActionCardClick(orderId: Long) {
    val card = actionCards.lastOrNull() ?: return
    when (card.action) {
        OrderActionType.Reorder -> request(ordersRepository.reorder(orderId), onSuccess = { response ->
            val cartId = response.getAsJsonObject("data")?.get("cart_id")?.takeIf { !it.isJsonNull }?.asLong ?: 0L
            viewModelScope.launch {
                cartDataStore.setCartId(cartId)
                submitDelegate(ReOrderSuccess(message(response), cartId))
            }
        }, onError = { onOrderDetailsFailed(it) })
        OrderActionType.CompletePayment -> dispatchAction(OpenPaymentAction(card.subtitle ?: "", false))
        OrderActionType.NoAction -> Unit
    }
}
