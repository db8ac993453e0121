package app.services

import com.google.gson.JsonObject
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The store records that StoreRepository reads by id.
 */
interface CheckoutApiService {
    /**
     * One store record, a ResponseModel of a JSON object.
     */
    @GET("store/records/{id}")
    suspend fun fetchById(@Path("id") id: Long): JsonObject

    /**
     * The details of one item.
     */
    @GET("store/items/{id}")
    suspend fun fetchDetails(@Path("id") id: Long): JsonObject
}
