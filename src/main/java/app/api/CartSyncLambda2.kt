/*
 * Turns a cart response into emitted cart data. A response with no further step is parsed and
 * emitted once. Otherwise the code switches to observing the stored cart.
 */
package app.api

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elmerio.models.CartLatestType
import com.elmerio.models.CartModel
import com.elmerio.models.ResponseListModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

internal class CartSyncLambda2(private val repository: CartRepository) {

    suspend fun syncFromResponse(
        collector: FlowCollector<Any?>,
        response: JsonObject
    ) {
        if (!repository.hasNextStep(response)) {
            val cartResponse = Gson()
                .fromJson<ResponseListModel<CartModel>>(
                    response,
                    CartResponseTypeToken().type
                )

            // This is the item count of the first cart, or null when data is null or empty.
            val cartCount = cartResponse.data?.firstOrNull()?.itemList?.size
            repository.cartDataStore.updateCartCount(cartCount, true)

            collector.emitAll(flowOf(cartResponse))
            return
        }

        val hasCartId = repository.userDataStore.cartFlow.first()

        // hasCartId is sampled once. True follows the latest CURRENT_CART id, and false clears the
        // cart.
        val cartFlow = if (hasCartId) {
            repository.getLatestByType(CartLatestType.CURRENT_CART)
        } else {
            repository.clearCart()
        }

        // Each new cart id restarts the cart sync and emits into the transformed flow.
        val transformedFlow = cartFlow.transformLatest { cartId: Long ->
            syncCart(this, cartId)
        }

        collector.emitAll(transformedFlow)
    }

    /**
     * The id is stored before observing, so the data store holds the cart being observed. emitAll
     * keeps this running until observeCart completes or transformLatest cancels it for a newer id.
     */
    private suspend fun syncCart(
        collector: FlowCollector<Any?>,
        cartId: Long
    ) {
        repository.cartDataStore.updateCartId(cartId)
        collector.emitAll(repository.observeCart())
    }

}
