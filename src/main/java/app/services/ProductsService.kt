package app.services

import com.google.gson.JsonObject
import java.util.HashMap
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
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
     * Page [page] of the customer's wish list, from the [cursor] of the previous page (none for
     * the first), a ResponseListModel of OfferProduct.
     */
    @GET("products/wishlist")
    suspend fun getWishlist(@Query("page") page: Int, @Query("cursor") cursor: String?): JsonObject

    /**
     * Page [page] of the store's brands whose names match [keyword] (all when empty), a
     * ResponseListModel of Brand.
     */
    @GET("brands")
    suspend fun getBrands(@Query("page") page: Int, @Query("q") keyword: String): JsonObject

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
     * Buys one of the product [id] at once, in a cart of its own (the store host's product action,
     * DelayedTokenRefresh); answers data.redirect.url, the page where that cart is paid.
     */
    @POST("products/{id}/buy-now")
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
     * A page of products in the form of a category's page: [source] "selected" (the ids given as
     * source_value[0], source_value[1], ...), "latest", "most_sales" or "all" (in [sort] order
     * when given).
     */
    @GET("products/page")
    suspend fun getProductsPage(
        @QueryMap sourceValues: Map<String, @JvmSuppressWildcards Long>,
        @Query("source") source: String,
        @Query("sort") sort: String?,
        @Query("page") page: Int,
    ): JsonObject

    /**
     * The contact form for products: full_phone, countryCode, email, full_name, product_ids and
     * agreement.
     */
    @POST("contact-requests")
    suspend fun submitContactForm(@Body body: HashMap<String, Any>): JsonObject

    /**
     * The current offers; [duration] is sent as given.
     */
    @GET("offers")
    suspend fun getOffers(@Query("duration") duration: Long): JsonObject

    /**
     * A page of the products of the category or tag [categoryId], in [sort] order when given.
     */
    @GET("categories/{id}/products")
    suspend fun getCategoryProducts(
        @Path("id") categoryId: String,
        @Query("sort") sort: String?,
        @Query("page") page: Int,
    ): JsonObject

    /**
     * The offers that apply to the product [id].
     */
    @GET("products/{id}/offers")
    suspend fun getProductOffers(@Path("id") id: Long): JsonObject

    /**
     * Uploads a picture for a gift card (the part "image"); answers its address as data.url.
     */
    @Multipart
    @POST("gifts/images")
    suspend fun uploadGiftImage(@Part image: MultipartBody.Part): JsonObject

    /**
     * Adds a comment ([body]: comment) to the product [id].
     */
    @POST("products/{id}/comments")
    suspend fun sendComment(@Path("id") id: Long, @Body body: HashMap<String, Any?>): JsonObject

    /**
     * Leaves contact details ([body]: product_id, country_code, mobile, email) for the offer
     * [offerId].
     */
    @POST("offers/{id}/contact")
    suspend fun submitContactInfo(@Path("id") offerId: Long, @Body body: HashMap<String, Any?>): JsonObject

    /**
     * A page of [limit] products matching [query], in [sort] order when given.
     */
    @GET("products/search")
    suspend fun searchProducts(
        @Query("q") query: String,
        @Query("sort") sort: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): JsonObject

    /**
     * A page of search results: [query] with the price range, filters and [source]; with_images
     * asks for the product images.
     */
    @GET("products/search")
    suspend fun getSearchResults(
        @Query("q") query: String,
        @Query("sort") sort: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("price_range") priceRange: String?,
        @Query("has_filters") hasFilters: Boolean,
        @Query("source") source: String,
        @Query("with_images") withImages: Boolean,
        @QueryMap filters: Map<String, @JvmSuppressWildcards Any>,
    ): JsonObject

    /**
     * Adds the product [id] to the wish list ([liked] true) or takes it off.
     */
    @POST("products/{id}/like")
    suspend fun setLiked(@Path("id") id: Long, @Query("liked") liked: Boolean): JsonObject

    /**
     * The custom fields of the product [id].
     */
    @GET("products/{id}/custom-fields")
    suspend fun getCustomFields(@Path("id") id: Long): JsonObject

    /**
     * The products related to the product [id].
     */
    @GET("products/{id}/related")
    suspend fun getRelatedProducts(@Path("id") id: Long): JsonObject

    /**
     * The rating summary of the product [id].
     */
    @GET("products/{id}/rating")
    suspend fun getRatingSummary(@Path("id") id: Long): JsonObject

    /**
     * Page [page] of [limit] comments on the [type] item [id] ("products" for a product), in
     * [sort] order.
     */
    @GET("{type}/{id}/comments")
    suspend fun getComments(
        @Path("type") type: String,
        @Path("id") id: Long,
        @Query("sort") sort: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): JsonObject

    /**
     * Likes the comment [id] for the customer.
     */
    @POST("comments/{id}/like")
    suspend fun likeComment(@Path("id") id: Long): JsonObject

    /**
     * Takes the customer's like off the comment [id].
     */
    @DELETE("comments/{id}/like")
    suspend fun unlikeComment(@Path("id") id: Long): JsonObject
}
