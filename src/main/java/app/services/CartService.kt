package app.services

import com.elmerio.models.ResponseModel
import com.elmerio.models.Wallet
import com.google.gson.JsonObject
import java.util.HashMap
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The shopping cart.
 */
interface CartService {
    /**
     * The current cart, a ResponseModel of CartModel.
     */
    @GET("cart")
    suspend fun getCart(): JsonObject

    /**
     * Redeems a gift card ([body]: code, pin) into the customer's wallet; answers data.amount and
     * the new balance (GiftCardResponse).
     */
    @POST("wallet/gift-card")
    suspend fun activateGiftCard(@Body body: HashMap<String, Any?>): JsonObject

    /**
     * Page [page] of the customer's wallet: its balance and a page of its transactions.
     */
    @GET("wallet")
    suspend fun getWallet(@Query("page") page: Int): ResponseModel<Wallet>

    /**
     * Submits [body] (the caller's payload, or the stored cart's reference) with [flag].
     */
    @POST("cart/submit")
    suspend fun sendCartRequest(@Body body: Any, @Query("flag") flag: Boolean): JsonObject

    /**
     * Redeems a loyalty prize into the cart given by [cart]; [body] holds loyalty_prize_id and,
     * when a product was chosen, selected_product_id.
     */
    @POST("cart/loyalty-prize")
    suspend fun redeemLoyaltyPrize(@Query("cart") cart: Any?, @Body body: JsonObject): JsonObject

    /**
     * The id of the caller's cart of [type] ("current_cart": the one in use, made when there is
     * none; "new_cart": a new, empty one that replaces it), as data.cart_id.
     */
    @GET("cart/latest")
    suspend fun getLatestCart(@Query("type") type: String): JsonObject

    /**
     * Takes the line [itemId] out of the caller's cart; answers the cart (a ResponseModel of
     * CartModel).
     */
    @DELETE("cart/items/{id}")
    suspend fun removeItem(@Path("id") itemId: Long): JsonObject

    /**
     * Puts a product in the cart: [body] holds cart_id, product_id, quantity, notes and options.
     * Answers the added item with the cart's new count (a ResponseModel of OnAddItemToCartModel),
     * or, while the caller has no cart yet, data.next_step.
     */
    @POST("cart/items")
    suspend fun addToCart(@Body body: JsonObject): JsonObject

    /**
     * Changes the line [itemId] of the caller's cart: [body] holds quantity, notes and options.
     * Answers the cart (a ResponseModel of CartModel).
     */
    @PUT("cart/items/{id}")
    suspend fun updateItem(@Path("id") itemId: Long, @Body body: JsonObject): JsonObject

    /**
     * The booking page (data.url) where the dates of the date option [optionId] of the cart line
     * [cartItemId], for its product [productId], are chosen.
     */
    @GET("cart/items/{id}/booking-url")
    suspend fun getBookingUrl(
        @Path("id") cartItemId: Long,
        @Query("product_id") productId: Long,
        @Query("option_id") optionId: Long,
    ): JsonObject

    /**
     * Applies the coupon [code] to the caller's cart; answers the cart (a ResponseModel of
     * CartModel).
     */
    @POST("cart/coupon")
    suspend fun applyCoupon(@Query("code") code: String): JsonObject

    /**
     * Takes the coupon off the caller's cart; answers the cart (a ResponseModel of CartModel).
     */
    @DELETE("cart/coupon")
    suspend fun removeCoupon(): JsonObject

    /**
     * Buys the product at once, apart from the cart: [body] holds product_id, quantity and
     * options. Answers the page where the purchase is finished (a ResponseModel of
     * CartStatus.NextStep: url and to).
     */
    @POST("cart/buy-now")
    suspend fun buyNow(@Body body: JsonObject): JsonObject

    /**
     * Orders the product [productId] as a gift: [body] holds text, sender_name, quantity,
     * deliver_at, image_url and the receiver (name, country_code, mobile, city_id). Answers the
     * page where the order is paid, as data.url.
     */
    @POST("products/{id}/gift")
    suspend fun sendGiftProductOrder(@Path("id") productId: Long, @Body body: HashMap<String, Any?>): JsonObject

    /**
     * Sends the items of the cart [body].cart_id as a gift, with the same gift fields as
     * [sendGiftProductOrder]. Answers data.redirect: the page to open next, or null.
     */
    @POST("cart/gift")
    suspend fun sendGift(@Body body: HashMap<String, Any?>): JsonObject

    /**
     * Uploads a file for the product option [optionId]: [body] is a multipart body with one file
     * part ("file" or "image"). Answers the stored file's address as data.filePath.
     */
    @POST("options/images")
    suspend fun uploadOptionImage(@Query("option_id") optionId: Long, @Body body: MultipartBody): JsonObject
}
