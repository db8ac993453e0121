package app.services

import com.google.gson.JsonObject
import retrofit2.http.GET
import retrofit2.http.DELETE
import retrofit2.http.Path

/**
 * The cart data and the saved addresses of the address repository.
 */
interface CartApi {
    @GET("cart/data")
    suspend fun getCartData(): JsonObject

    /**
     * Deletes the saved address [id].
     */
    @DELETE("addresses/{id}")
    suspend fun deleteAddress(@Path("id") id: Long): JsonObject
}
