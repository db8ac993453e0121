package app.config

import com.google.gson.Gson
import com.elmerio.models.GenerateCart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

class CartRepository(
    private val dataStoreManager: DataStoreManager
) {
    private val gson = Gson()

    val cartFlow = dataStoreManager.observe(DataStoreManager.cartKey, "")
        .map { data ->
            if (data.isEmpty()) null else gson.fromJson(data, GenerateCart::class.java)
        }

    val cartCountFlow = cartFlow.map { it?.count ?: 0 }

    /** The id of the stored cart; 0 while no cart is stored or it has no id yet. */
    fun cartId() = cartFlow.map { it?.cartId ?: 0L }

    suspend fun updateCartCount(count: Int?, isIncrease: Boolean) {
        val currentCart = cartFlow.first() ?: GenerateCart()
        // An explicit count overrides isIncrease; with count null, a stored count of 3 becomes 4
        // or 2.
        val newCount = count ?: if (isIncrease) currentCart.count + 1 else currentCart.count - 1
        // apply changes the cart read from the flow before it is written back.
        val updatedCart = currentCart.apply { this.count = newCount }

        saveCart(updatedCart)
    }

    /** The same as [updateCartCount], under the name the cart sync reads it by. */
    suspend fun saveCartCount(count: Int?, isIncrease: Boolean) = updateCartCount(count, isIncrease)

    /** The same as [setCartId], under the names the cart syncs read it by. */
    suspend fun saveId(id: Long) = setCartId(id)
    suspend fun updateCartId(id: Long) = setCartId(id)

    suspend fun setCartId(id: Long) {
        val currentCart = cartFlow.first() ?: GenerateCart()
        val updatedCart = currentCart.apply {
            cartId = id
            assign = true
        }
        saveCart(updatedCart)
    }

    /**
     * An empty string makes cartFlow emit null and cartCountFlow emit 0.
     */
    suspend fun clearCart() {
        dataStoreManager.saveValue(DataStoreManager.cartKey, "")
    }

    suspend fun saveCart(cart: GenerateCart) {
        dataStoreManager.saveValue(DataStoreManager.cartKey, gson.toJson(cart))
    }

    /** Changes at each [refreshCart]; the cart's observers (observeCart) load the cart again then. */
    val refreshFlow: StateFlow<Int> get() = refreshCount

    /** Asks whoever observes the cart to load it again; every instance shares the request. */
    fun refreshCart() {
        refreshCount.update { it + 1 }
    }

    /** Waits until a cart is stored, at most [timeoutMs]; a timeout is not an error. */
    suspend fun awaitWithTimeout(timeoutMs: Long) {
        withTimeoutOrNull(timeoutMs) { cartFlow.first { it != null } }
    }

    /** The same as [refreshCart], for the main screen's start. */
    fun refresh() {
        refreshCart()
    }

    companion object {
        private val refreshCount = MutableStateFlow(0)
    }
}
