package app.api

import app.action.FlowRequests
import app.config.CartDataStore
import app.config.PreferencesRepository
import app.services.CartService
import app.services.ProductsService
import com.elmerio.models.CartLatestType
import com.elmerio.models.CartModel
import com.elmerio.models.CartStatus
import com.elmerio.models.OfferModel
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import okhttp3.MultipartBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import java.util.HashMap
import java.util.TimeZone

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
    fun latestCart(type: CartLatestType): Flow<Long> = getLatestByType(type)

    /** A new, empty cart's id, as [clearCart] gives it (the cart sync's name for it). */
    fun defaultCart(): Flow<Long> = clearCart()

    /**
     * Adds one of the product [productId], with no notes or options, to the stored cart (the
     * cart sync's second step, once the new cart's id is stored).
     */
    fun loadCart(productId: Long): Flow<Any?> = addToCart(productId, 1, "", arrayListOf<Any>())

    /** Starts the caller over with a new, empty cart; emits its id. */
    fun clearCart(): Flow<Long> = getLatestByType(CartLatestType.NEW_CART)

    /** Takes the cart line [itemId] out of the cart; emits the cart as it now stands. */
    fun removeFromCart(itemId: Long): Flow<CartModel?> = flow {
        val response: ResponseModel<CartModel> =
            Gson().fromJson(cartService.removeItem(itemId), object : TypeToken<ResponseModel<CartModel>>() {}.type)
        emit(response.data)
    }

    /** Adds [quantity] of the product [productId] to the cart, with no notes or options (the store host's name). */
    fun addItem(productId: Long, quantity: Int = 1): Flow<Any?> = addToCart(productId, quantity, "", arrayListOf<Any>())

    /** Takes the cart line [itemId] out of the cart; emits the server's answer with its message. */
    fun removeItem(itemId: Long): Flow<ResponseModel<Any>> = flow {
        emit(Gson().fromJson(cartService.removeItem(itemId), object : TypeToken<ResponseModel<Any>>() {}.type))
    }

    /**
     * Whether [response] is a cart status that sends the app on to a next step (its data holds a
     * next_step) rather than the cart itself.
     */
    fun hasNextStep(response: JsonObject): Boolean {
        val data = response.get("data")
        return data != null && data.isJsonObject && data.asJsonObject.get("next_step")?.isJsonNull == false
    }

    /** The caller's cart as it now stands (an empty cart when the answer holds none). */
    fun getCart(): Flow<CartModel> = flow {
        emit(toCart(cartService.getCart()))
    }

    /**
     * The cart [cartId], the caller's stored cart (the server answers the caller's cart). No cart
     * is kept here, so each call fetches it and [forceRefresh] changes nothing.
     */
    fun getCart(cartId: Long, forceRefresh: Boolean): Flow<CartModel> = getCart()

    /** The caller's cart as a list of one (the restaurant menu reads its items from it). */
    fun fetchCart(): Flow<ResponseListModel<CartModel>> = flow {
        emit(ResponseListModel(arrayListOf(toCart(cartService.getCart()))))
    }

    /**
     * The caller's cart as a list of one, fetched again each time the stored cart changes (its id
     * or count) or is refreshed (CartDataStore.refreshCart).
     */
    fun observeCart(): Flow<ResponseListModel<CartModel>> =
        combine(cartDataStore.cartFlow.distinctUntilChanged(), cartDataStore.refreshFlow) { cart, _ -> cart }
            .transformLatest { emit(ResponseListModel(arrayListOf(toCart(cartService.getCart())))) }

    /**
     * The coupon of the caller's cart: its id is null and isAdded false when the cart has none.
     */
    fun getCouponState(): Flow<CartModel.Coupon> = getCart().map { it.coupon ?: CartModel.Coupon() }

    /**
     * Puts [quantity] of the product [productId], with its [notes] and chosen [options], in the
     * stored cart. While the caller has no cart yet the server answers with a next step:
     * AddToCartFlow then takes a cart and adds again; otherwise it updates the stored count and
     * emits the answer.
     */
    fun addToCart(productId: Long, quantity: Int, notes: String, options: ArrayList<*>): Flow<Any?> = flow {
        val body = JsonObject()
        body.addProperty("cart_id", cartDataStore.cartId().first())
        body.addProperty("product_id", productId)
        body.addProperty("quantity", quantity)
        body.addProperty("notes", notes)
        body.add("options", Gson().toJsonTree(options))
        emit(cartService.addToCart(body))
    }.transformLatest { response ->
        AddToCartFlow(this@CartRepository, productId, quantity, notes, ArrayList<Any?>(options))(this, response)
    }

    /**
     * Sets the [quantity], [note], [options] and [offers] (sent as their ids) of the cart line
     * [itemId] (a null one stays as it is); emits the cart.
     */
    fun updateCartItem(
        itemId: Long,
        quantity: Int?,
        note: String?,
        options: ArrayList<*>? = null,
        offers: ArrayList<OfferModel>? = null,
    ): Flow<CartModel> = flow {
        val body = JsonObject()
        if (quantity != null) body.addProperty("quantity", quantity)
        if (note != null) body.addProperty("notes", note)
        if (options != null) body.add("options", Gson().toJsonTree(options))
        if (offers != null) body.add("offers", Gson().toJsonTree(offers.map { it.id }))
        emit(toCart(cartService.updateItem(itemId, body)))
    }

    /** Buys [quantity] of the product [productId] with its [options] at once (see buyNow). */
    fun quickBuy(productId: Long, quantity: Int, options: ArrayList<*>) = buyNow(this, productId, quantity, options)

    /** Applies the coupon [code]; emits the cart with its discount. */
    fun applyCoupon(code: String): Flow<CartModel> = flow {
        emit(toCart(cartService.applyCoupon(code)))
    }

    /** Takes the coupon off the cart; emits the cart. */
    fun removeCoupon(): Flow<CartModel> = flow {
        emit(toCart(cartService.removeCoupon()))
    }

    /** The offers that the product [productId] takes part in. */
    fun getProductOffers(productId: Long): Flow<ArrayList<OfferModel>> = flow {
        val response: ResponseModel<ArrayList<OfferModel>> = Gson().fromJson(
            productsService.getProductOffers(productId),
            object : TypeToken<ResponseModel<ArrayList<OfferModel>>>() {}.type
        )
        emit(response.data ?: arrayListOf())
    }

    /**
     * The booking page of a date option of the cart line [cartItemId] (its product [productId]);
     * emits its address (data.url).
     */
    fun getBookingUrl(cartItemId: Long, productId: Long, optionId: Long): Flow<String> = flow {
        val data = cartService.getBookingUrl(cartItemId, productId, optionId).getAsJsonObject("data")
        emit(data?.get("url")?.takeIf { !it.isJsonNull }?.asString ?: "")
    }

    /** Submits the stored cart; emits the answer (data.url: the page that the order goes on to, as CartStatus.NextStep). */
    fun checkout(): Flow<JsonObject> = flow {
        emit(cartService.sendCartRequest(cartDataStore.cartId().first(), false))
    }

    /**
     * Orders the product [productId] as a gift with the gifting sheet's request [body]; emits the
     * page where the order is paid (data.url).
     */
    fun sendGiftProductOrder(productId: Long, body: HashMap<String, Any?>): Flow<String> = flow {
        val data = cartService.sendGiftProductOrder(productId, body).getAsJsonObject("data")
        emit(data?.get("url")?.takeIf { !it.isJsonNull }?.asString ?: "")
    }

    /**
     * Sends the items of the stored cart as a gift to [receiverName]. A receiver in the city
     * [cityId] (0: none chosen) is sent with the local [phoneNumber] and no delivery time; any
     * other with the full [mobile] and its [countryCode], to be delivered at [deliverAt] in this
     * device's time zone. Emits the page to open next (data.redirect), null when there is none.
     */
    fun sendGift(
        cityId: Long,
        message: String,
        senderName: String,
        receiverName: String,
        countryCode: String,
        mobile: String,
        deliverAt: String,
        imageUrl: String,
        quantity: Int,
        phoneNumber: String,
    ): Flow<String?> = flow {
        val receiver = hashMapOf<String, Any?>("name" to receiverName, "country_code" to countryCode)
        val body = hashMapOf<String, Any?>(
            "cart_id" to cartDataStore.cartId().first(),
            "text" to message,
            "sender_name" to senderName,
            "quantity" to quantity,
            "image_url" to imageUrl,
            "receiver" to receiver,
        )
        if (cityId == 0L) {
            receiver["mobile"] = mobile
            body["deliver_at"] = deliverAt
            body["time_zone"] = TimeZone.getDefault().id
        } else {
            receiver["mobile"] = phoneNumber
            receiver["city_id"] = cityId
            body["deliver_at"] = null
        }
        val data = cartService.sendGift(body).getAsJsonObject("data")
        emit(data?.get("redirect")?.takeIf { !it.isJsonNull }?.asString)
    }

    /**
     * Uploads [file] under [name] for the product option [optionId], as the ready multipart [body]
     * when one is given (it reports the upload's progress); emits the answer, whose data.filePath
     * is the stored file's address.
     */
    fun uploadOptionImage(file: File, name: String, optionId: Long, body: MultipartBody? = null): Flow<ResponseModel<JsonObject>> = flow {
        val json = cartService.uploadOptionImage(
            optionId,
            body ?: MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("image", name, file.asRequestBody("image/${name.substringAfterLast('.')}".toMediaTypeOrNull()))
                .build(),
        )
        emit(Gson().fromJson(json, object : TypeToken<ResponseModel<JsonObject>>() {}.type))
    }

    private fun toCart(json: JsonObject): CartModel {
        val response: ResponseModel<CartModel> =
            Gson().fromJson(json, object : TypeToken<ResponseModel<CartModel>>() {}.type)
        return response.data ?: CartModel()
    }

    companion object {
        /**
         * Buys [quantity] of the product [productId] with its chosen [options] at once, apart from
         * the stored cart; emits the answer, whose data (a CartStatus.NextStep) names the page
         * where the purchase is finished.
         */
        fun buyNow(
            repository: CartRepository,
            productId: Long,
            quantity: Int,
            options: ArrayList<*>,
        ): Flow<ResponseModel<CartStatus.NextStep>> = flow {
            val body = JsonObject()
            body.addProperty("product_id", productId)
            body.addProperty("quantity", quantity)
            body.add("options", Gson().toJsonTree(options))
            emit(
                Gson().fromJson(
                    repository.cartService.buyNow(body),
                    object : TypeToken<ResponseModel<CartStatus.NextStep>>() {}.type
                )
            )
        }
    }
}
