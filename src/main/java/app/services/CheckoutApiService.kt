package app.services

import com.google.gson.JsonObject
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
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
     * The details of one item.
     */
    @GET("store/items/{id}")
    suspend fun fetchDetails(@Path("id") id: Long): JsonObject

    /**
     * The store's category tree, a ResponseModel of CustomCategoriesModel.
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
}
