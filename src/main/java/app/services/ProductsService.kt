package app.services

import com.google.gson.JsonObject
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Products, brands and the product contact form. Lists come back as a ResponseListModel, one item
 * as a ResponseModel.
 */
interface ProductsService {
    /**
     * The products whose ids are given as source_value[0], source_value[1], ...
     */
    @GET("products")
    suspend fun fetchProducts(
        @QueryMap sourceValues: Map<String, @JvmSuppressWildcards Long>,
        @Query("source") source: String,
        @Query("limit") limit: Int,
    ): JsonObject

    /**
     * The brands whose ids are given as source_value[0], source_value[1], ...
     */
    @GET("brands")
    suspend fun fetchBrands(
        @QueryMap sourceValues: Map<String, @JvmSuppressWildcards Long>,
        @Query("source") source: String,
        @Query("limit") limit: Int,
    ): JsonObject

    /**
     * The selected product options: selected[i] ids, with[i] relations, limit and source.
     */
    @GET("products/selected")
    suspend fun getSelectedProductOptions(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): JsonObject

    /**
     * One product with its details.
     */
    @GET("products/{id}")
    suspend fun fetchProduct(@Path("id") id: Long): JsonObject

    /**
     * One product by id.
     */
    @GET("products/{id}")
    suspend fun fetchById(@Path("id") id: Long): JsonObject

    /**
     * Sends [params] for the product [id].
     */
    @POST("products/{id}/params")
    suspend fun saveParams(@Path("id") id: Long, @Body params: HashMap<String, Any?>): JsonObject

    /**
     * A page of a category's items of [type], in [sort] order.
     */
    @GET("categories/{id}/products")
    suspend fun getProducts(
        @Path("id") categoryId: Long,
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
    ): JsonObject

    /**
     * The contact form for products: full_phone, countryCode, email, full_name, product_ids and
     * agreement.
     */
    @POST("contact-requests")
    suspend fun submitContactForm(@Body body: HashMap<String, Any>): JsonObject
}
