package app.api

import app.config.ComposedFlow
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elmerio.models.CartLatestType
import com.elmerio.models.OnAddItemToCartModel
import com.elmerio.models.ResponseModel
import yi.i
import yi.j_2
import yi.l
import yi.n
import yi.w

class AddToCartFlow(private val repository: CartRepository, private val time: Long, private val count: Int, private val source: String, private val items: ArrayList<Any?>) {
    suspend operator fun invoke(collector: j_2<Any?>, data: Any) {
        val payload = data as JsonObject
        // Without a next step, the cart count is updated from the add response, which is then
        // emitted. Otherwise a cart id is obtained first and the items are added.
        val flow: i<Any?> = if (!repository.hasNextStep(payload)) {
            val response: ResponseModel<OnAddItemToCartModel> = Gson().fromJson(payload, object : u8.a_2<ResponseModel<OnAddItemToCartModel>>() {}.type)
            // Null when data or cart is absent; it is passed on unchanged. This local shadows the
            // constructor count that addItems uses.
            val count = response.data?.cart?.count
            repository.cartDataStore.updateCartCount(count, true)
            ComposedFlow(response, 3)
        } else {
            val user = repository.userDataStore.isLoggedIn().n()
            // Logged-in users reuse their current cart; others get a cleared cart.
            val response = if (user) repository.getLatestByType(CartLatestType.CURRENT_CART) else repository.clearCart()
            response.w { value -> addItems(this, value) }
        }
        collector.l(flow)
    }

    private suspend fun addItems(collector: j_2<Any?>, data: Any?) {
        // Throws if the upstream value is not a Number.
        data as Number
        // The cart id is stored before addToCart runs.
        repository.cartDataStore.setCartId(data.toLong())
        val response = repository.addToCart(time, count, source, items)
        collector.l(response)
    }
}
