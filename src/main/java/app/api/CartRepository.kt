package app.api

import app.action.FlowRequests
import app.config.CartDataStore
import app.config.PreferencesRepository
import app.services.CartService
import app.services.ProductsService
import com.elmerio.models.CartLatestType
import com.elmerio.models.CartModel
import com.elmerio.models.ResponseModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The cart requests: the cart service for the cart itself, the products service for the items put
 * in it, the stored cart and the signed-in user.
 */
class CartRepository(
    val cartService: CartService,
    val productsService: ProductsService,
    val cartDataStore: CartDataStore,
    val userDataStore: PreferencesRepository,
) : FlowRequests() {

    /**
     * The id of the caller's cart of [type]: CURRENT_CART the cart in use (the server makes one
     * when there is none), NEW_CART a new, empty cart that takes its place.
     */
    fun getLatestByType(type: CartLatestType): Flow<Long> = flow {
        val response = cartService.getLatestCart(type.name.lowercase())
        emit(response.getAsJsonObject("data").get("cart_id").asLong)
    }

    /** The same as [getLatestByType], as the home and product screens call it. */
    fun getLatestCart(type: CartLatestType): Flow<Long> = getLatestByType(type)

    /** Starts the caller over with a new, empty cart; emits its id. */
    fun clearCart(): Flow<Long> = getLatestByType(CartLatestType.NEW_CART)

    /** Takes the cart line [itemId] out of the cart; emits the cart as it now stands. */
    fun removeFromCart(itemId: Long): Flow<CartModel?> = flow {
        val response: ResponseModel<CartModel> =
            Gson().fromJson(cartService.removeItem(itemId), object : TypeToken<ResponseModel<CartModel>>() {}.type)
        emit(response.data)
    }

    /**
     * Whether [response] is a cart status that sends the app on to a next step (its data holds a
     * next_step) rather than the cart itself.
     */
    fun hasNextStep(response: JsonObject): Boolean {
        val data = response.get("data")
        return data != null && data.isJsonObject && data.asJsonObject.get("next_step")?.isJsonNull == false
    }
}
