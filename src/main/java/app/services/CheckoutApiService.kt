package app.services

import com.google.gson.JsonObject
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.DELETE
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The store records that StoreRepository reads: by id, the store-wide data (categories, schema,
 * words, theme, status, loyalty points), comments and reviews.
 */
interface CheckoutApiService {
    /**
     * One store record, a ResponseModel of a JSON object.
     */
    @GET("store/records/{id}")
    suspend fun fetchById(@Path("id") id: Long): JsonObject

    /**
     * The item's availability in each of the store's branches, a ResponseListModel of StoreScope
     * (the product page's branches sheet).
     */
    @GET("products/{id}/availability")
    suspend fun fetchDetails(@Path("id") id: Long): JsonObject

    /**
     * The store's category tree, a ResponseListModel of StoreCategory.
     */
    @GET("categories")
    suspend fun getCategories(): JsonObject

    /**
     * The app's schema, a ResponseModel of SchemaModel.
     */
    @GET("schema")
    suspend fun getSchema(): JsonObject

    /**
     * The words shown in the app, in the language [lang].
     */
    @GET("language-words")
    suspend fun getLanguageWords(@Query("lang") lang: String): JsonObject

    /**
     * The customer's loyalty points.
     */
    @GET("loyalty/points")
    suspend fun getLoyaltyPoints(): JsonObject

    /**
     * The store's status (open, closed, maintenance).
     */
    @GET("store/status")
    suspend fun getStatus(): JsonObject

    /**
     * The restaurant menu theme.
     */
    @GET("store/theme")
    suspend fun getTheme(): JsonObject

    /**
     * Saves [body] (text) as the text of the page [id].
     */
    @POST("pages/{id}/text")
    suspend fun savePageText(@Path("id") id: String, @Body body: HashMap<String, Any?>): JsonObject

    /**
     * The page [id] (its title and content), a ResponseModel of Page.
     */
    @GET("pages/{id}")
    suspend fun getPage(@Path("id") id: String): JsonObject

    /**
     * The comments on the page [id], a ResponseListModel of Comment.
     */
    @GET("pages/{id}/comments")
    suspend fun getPageComments(@Path("id") id: String): JsonObject

    /**
     * The blog article [id], a ResponseModel of ArticleModel.
     */
    @GET("blogs/{id}")
    suspend fun getArticle(@Path("id") id: Long): JsonObject

    /**
     * Likes the blog article [id] for the customer.
     */
    @POST("blogs/{id}/like")
    suspend fun likeBlog(@Path("id") id: Long): JsonObject

    /**
     * Takes the customer's like off the blog article [id].
     */
    @DELETE("blogs/{id}/like")
    suspend fun unlikeBlog(@Path("id") id: Long): JsonObject

    /**
     * Adds a comment ([body]: comment) to the page, article or product [id].
     */
    @POST("contents/{id}/comments")
    suspend fun addComment(@Path("id") id: Long, @Body body: HashMap<String, Any?>): JsonObject

    /**
     * Deletes the customer's review [id].
     */
    @DELETE("reviews/{id}")
    suspend fun deleteReview(@Path("id") id: Long): JsonObject

    /**
     * Reports the comment [id].
     */
    @POST("comments/{id}/report")
    suspend fun reportComment(@Path("id") id: Long): JsonObject

    /**
     * Page [page] of [limit] blog articles, a ResponseListModel of BlogArticle.
     */
    @GET("blogs")
    suspend fun getBlogs(@Query("page") page: Int, @Query("limit") limit: Int): JsonObject

    /**
     * Page [page] of [limit] blog articles of the category [categoryId].
     */
    @GET("blogs")
    suspend fun getBlogsByCategory(
        @Query("category_id") categoryId: Long,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): JsonObject

    /**
     * Page [page] of [limit] blog articles with the tag [tagId].
     */
    @GET("blogs")
    suspend fun getArticlesByTag(
        @Query("tag_id") tagId: Long,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): JsonObject

    /**
     * Registers the device's push token ([body]: token) for the logged-in customer.
     */
    @POST("devices/token")
    suspend fun saveDeviceToken(@Body body: HashMap<String, Any?>): JsonObject

    /**
     * The app's ads, a ResponseListModel of AdModel.
     */
    @GET("ads")
    suspend fun getAds(): JsonObject

    /**
     * The custom categories of the categories screen, a ResponseModel of CustomCategoriesModel.
     */
    @GET("categories/custom")
    suspend fun getCustomCategories(): JsonObject

    /**
     * The home page's sections, as a data array of HomePageModel.
     */
    @GET("home-page")
    suspend fun getHomePage(): JsonObject

    /**
     * The store settings, a ResponseModel of SettingsModel.
     */
    @GET("settings")
    suspend fun getSettings(): JsonObject

    /** The store's entries of the settings screen (contact us, its pages...), a ResponseListModel of StoreAbout. */
    @GET("store/about")
    suspend fun getStoreAbout(): JsonObject

    /** The customer's orders that wait for a rating, a ResponseListModel of OrderRating. */
    @GET("ratings")
    suspend fun getRatings(): JsonObject

    /**
     * What of the order [orderId] the customer can rate and the ratings given, a ResponseModel of
     * OrderDetailsRating.
     */
    @GET("orders/{id}/rating")
    suspend fun getRatingDetails(@Path("id") orderId: Long): JsonObject

    /** Rates the store for the order [orderId] ([body]: rating, comment). */
    @POST("orders/{id}/rating/store")
    suspend fun rateStore(@Path("id") orderId: Long, @Body body: HashMap<String, Any?>): JsonObject

    /** Rates the shipping of the order [orderId] ([body]: rating, comment, shipping_company_id). */
    @POST("orders/{id}/rating/shipping")
    suspend fun rateShipping(@Path("id") orderId: Long, @Body body: HashMap<String, Any?>): JsonObject

    /** Rates products of the order [orderId] ([body]: items, each product_id, rating, comment, images). */
    @POST("orders/{id}/rating/products")
    suspend fun rateProducts(@Path("id") orderId: Long, @Body body: HashMap<String, Any?>): JsonObject

    /** Uploads images for a review (parts images[0], images[1], ...); data is the list of their addresses. */
    @Multipart
    @POST("reviews/images")
    suspend fun uploadReviewImages(@Part images: List<MultipartBody.Part>): JsonObject

    /** Changes the customer's review [id] ([body]: rating, content, images). */
    @PUT("reviews/{id}")
    suspend fun updateReview(@Path("id") id: Long, @Body body: HashMap<String, Any?>): JsonObject

    /** The id that a deep link's hashed id [code] stands for, as data.id. */
    @GET("decode-id")
    suspend fun decodeId(@Query("code") code: String): JsonObject

    /** The store's scopes (its branches) to shop from, a ResponseModel of StoreScopeModel; the customer's own selected. */
    @GET("scopes")
    suspend fun getScopes(): JsonObject

    /** Makes the store scope (branch, city or country) [scopeId] the one the customer shops from. */
    @POST("scopes/{id}/select")
    suspend fun selectScope(@Path("id") scopeId: Long): JsonObject

    /** A page of the customer's notifications, a ResponseListModel of Notification. */
    @GET("notifications")
    suspend fun getNotifications(@Query("page") page: Int, @Query("limit") limit: Int): JsonObject
}
