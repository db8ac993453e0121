package app.services

import com.google.gson.JsonObject
import com.elmerio.models.Branch
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.DELETE
import retrofit2.http.POST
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

    /**
     * The store's branches (for pick-up), as a data array of Branch.
     */
    @GET("branches")
    suspend fun getBranches(): JsonObject

    /**
     * Saves [address] (its name and place) among the signed-in customer's addresses; answers the
     * saved address with its id.
     */
    @POST("addresses")
    suspend fun saveAddress(@Body address: Branch): JsonObject

    /**
     * The signed-in customer's saved addresses, as a data array in the form of Branch.
     */
    @GET("addresses")
    suspend fun getMyAddresses(): JsonObject

    /**
     * Serves the cart from the branch [branchId] (the branch picked on the restaurant theme's
     * branches screen).
     */
    @POST("cart/branch/{id}")
    suspend fun assignShipping(@Path("id") branchId: Long): JsonObject
}
