/*
 * Turns an add-to-cart server payload into a flow of results for the collector. If the repository
 * reports no next step, the payload is parsed as an add-item response, the stored cart count is
 * updated and a ComposedFlow wraps the response. Otherwise a cart id comes from the latest
 * CURRENT_CART value when logged in, or from clearing the cart. That id is stored, then addToCart
 * is called with the constructor's time, count, source and items.
 */
package app.api

import app.config.ComposedFlow
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elmerio.models.CartLatestType
import com.elmerio.models.OnAddItemToCartModel
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

class AddToCartFlow(private val repository: CartRepository, private val time: Long, private val count: Int, private val source: String, private val items: ArrayList<Any?>) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, data: Any) {
        val payload = data as JsonObject
        // The unchecked cast above throws if data is not a JsonObject.
        val flow: Flow<Any?> = if (!repository.hasNextStep(payload)) {
            val response: ResponseModel<OnAddItemToCartModel> = Gson().fromJson(payload, object : com.google.gson.reflect.TypeToken<ResponseModel<OnAddItemToCartModel>>() {}.type)
            // Count is null when the response lacks data or cart, and is passed on unchanged.
            val count = response.data?.cart?.count
            repository.cartDataStore.updateCartCount(count, true)
            ComposedFlow(response, 3)
        } else {
            // Only the first login-state value is read, so later login changes do not affect this
            // call.
            val user = repository.userDataStore.isLoginFlow().first()
            val response = if (user) repository.getLatestByType(CartLatestType.CURRENT_CART) else repository.clearCart()
            // transformLatest cancels an unfinished addItems when upstream emits again, so only
            // the newest cart id completes its add.
            response.transformLatest { value -> addItems(this, value) }
        }
        collector.emitAll(flow)
    }

    private suspend fun addItems(collector: FlowCollector<Any?>, data: Any?) {
        // Precondition: upstream emits a numeric cart id; a null or non-numeric value makes this
        // cast throw.
        data as Number
        // The cart id is stored before addToCart runs, so that call sees the new id.
        repository.cartDataStore.setCartId(data.toLong())
        val response = repository.addToCart(time, count, source, items)
        collector.emitAll(response)
    }
}
