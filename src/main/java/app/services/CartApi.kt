package app.services

import com.google.gson.JsonObject
import retrofit2.http.GET

/**
 * The cart data read by the address repository.
 */
interface CartApi {
    @GET("cart/data")
    suspend fun getCartData(): JsonObject
}
