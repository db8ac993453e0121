package app.api

import app.action.FlowRequests as BaseRepository
import app.config.SettingsRepository
import app.config.SettingsSource
import androidx.paging.PagingSource
import app.action.ListPagingSource
import app.core2.AppConfig3
import app.services.CheckoutApiService
import app.services.ProductsService
import app.storage.AppSchema
import app.storage.CacheManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import com.elmerio.models.ArticleModel
import com.elmerio.models.Comment
import com.elmerio.models.OrderDetailsRating
import com.elmerio.models.OrderRating
import com.elmerio.models.Page
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.SettingsModel
import com.elmerio.models.StoreAbout
import com.elmerio.models.StoreScope
import com.elmerio.models.StoreScopeModel
import com.elmerio.models.appArchitecture.SchemaModel
import com.elmerio.models.Notification
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * Each method returns a cold flow, so nothing runs until it is collected, and every collection
 * runs the fetch again.
 */
class StoreRepository(
    @JvmField
    val storeService: CheckoutApiService,
    @JvmField
    val productsService: ProductsService,
    @JvmField
    val cache: CacheManager?,
    @JvmField
    val settingsDataStore: SettingsRepository,
    @JvmField
    val paymentMethodsDataStore: AppConfig3
) : BaseRepository() {
    /** The store's scopes (branches) as saved under the scopes key, on every change; empty while none are saved. */
    val observeScopes: Flow<List<StoreScope>>
        get() = SettingsSource(settingsDataStore.dataStoreManager).cartFlow.map { it.scopes }

    public fun categoriesFlow(forceRefresh: Boolean): CartFlow {
        return CartFlow(
            flow {
                CategoriesFetcher(cache, forceRefresh, AppSchema.Categories, CategoriesLambda(this@StoreRepository)).fetch(this)
            },
            6
        )
    }

    /**
     * The store's settings, a ResponseModel of SettingsModel: from the cache (AppSchema.Settings)
     * unless [forceRefresh], else from the server. The settings and their payment methods are
     * saved (SettingsPaymentsCollector) before each answer is handed on.
     */
    public fun getStore(forceRefresh: Boolean = false): Flow<ResponseModel<SettingsModel>> {
        val settings = flow {
            emitCacheFirst(cache, forceRefresh, AppSchema.Settings, StoreSettingsTypeToken().type) { storeService.getSettings() }
        }
        return flow<Any?> {
            settings.collect { response ->
                @Suppress("UNCHECKED_CAST")
                SettingsPaymentsCollector(this@StoreRepository).collect(this, response as ResponseModel<SettingsModel>)
            }
        }.map {
            @Suppress("UNCHECKED_CAST")
            it as ResponseModel<SettingsModel>
        }
    }

    public fun schemaFlow(forceRefresh: Boolean): CartFlow {
        return CartFlow(
            flow {
                SchemaFetcher(cache, forceRefresh, SchemaLambda(this@StoreRepository)).fetch(this)
            },
            7
        )
    }

    /**
     * currentLang is fixed when the flow is built; later collections still use that language.
     */
    public fun languageWordsFlow(currentLang: String, forceRefresh: Boolean): Flow<Any?> {
        return flow {
            LanguageWordsFetcher(
                cache,
                forceRefresh,
                AppSchema.LanguageWords,
                LanguageWordsLambda(this@StoreRepository, currentLang)
            ).fetch(this)
        }
    }

    public fun loyaltyPointsFlow(forceRefresh: Boolean): Flow<Any?> {
        return flow {
            LoyaltyPointsFetcher(cache, forceRefresh, AppSchema.LoyaltyPoints, LoyaltyPointsLambda(this@StoreRepository)).fetch(this)
        }
    }

    /**
     * Unlike the other fetchers, the status fetcher gets no forceRefresh flag.
     */
    public fun statusFlow(): CartFlow {
        return CartFlow(
            flow {
                StatusFetcher(cache, StatusLambda(this@StoreRepository)).fetch(this)
            },
            8
        )
    }

    public fun themeFlow(forceRefresh: Boolean): Flow<Any?> {
        return flow {
            ThemeFetcher(cache, forceRefresh, ThemeLambda(this@StoreRepository)).fetch(this)
        }
    }

    /**
     * Built without the cache, so collecting the flow twice runs the operation twice.
     */
    public fun savePageText(pageId: String, text: String): Flow<Any?> {
        return flow {
            PageTextCollector(PageTextLambda(this@StoreRepository, pageId, text)).collect(this)
        }
    }

    public fun addComment(id: Long, commentText: String): Flow<Any?> {
        return flow {
            CommentCollector(AddCommentLambda(this@StoreRepository, id, commentText)).collect(this)
        }
    }

    /**
     * Loads the menu's categories again from the server (the cached copy is replaced), for the
     * menu screens that read them from the cache.
     */
    suspend fun refreshMenu() {
        categoriesFlow(true).collect {}
    }

    /**
     * The home page's sections, a ResponseListModel of HomePageModel. Nothing is cached for the
     * home page (no AppSchema kind), so [isRefresh] makes no difference: each load is fetched.
     */
    public fun getHomePage(isRefresh: Boolean): Flow<Any?> {
        return flow {
            emitFetched(HomePageResponseType().type) { storeService.getHomePage() }
        }
    }

    /** The page [pageId], a ResponseModel of Page, fetched on each collection. */
    /** The store's scopes to shop from (HomeResponseHandler's scopes kind). */
    public fun getScopes(): Flow<ResponseModel<StoreScopeModel>> = flow {
        emit(Gson().fromJson(storeService.getScopes(), object : TypeToken<ResponseModel<StoreScopeModel>>() {}.type))
    }

    public fun getPageInfoData(pageId: String): Flow<ResponseModel<Page>> = flow {
        emit(Gson().fromJson(storeService.getPage(pageId), object : TypeToken<ResponseModel<Page>>() {}.type))
    }

    /** The app's schema, a ResponseModel of SchemaModel, fetched afresh on each collection (the preview screen). */
    public fun fetchPreviewSchema(): Flow<ResponseModel<SchemaModel>> = flow {
        emit(Gson().fromJson(storeService.getSchema(), object : TypeToken<ResponseModel<SchemaModel>>() {}.type))
    }

    /** The store's entries of the settings screen, a ResponseListModel of StoreAbout. */
    public fun getStoreAbout(): Flow<ResponseListModel<StoreAbout>> = flow {
        emit(Gson().fromJson(storeService.getStoreAbout(), object : TypeToken<ResponseListModel<StoreAbout>>() {}.type))
    }

    /** The comments on the page [pageId], a ResponseListModel of Comment. */
    public fun getPageComments(pageId: String): Flow<ResponseListModel<Comment>> = flow {
        emit(Gson().fromJson(storeService.getPageComments(pageId), CommentListTypeToken().type))
    }

    /**
     * The comments on the page [pageId] for a paged list (the all-comments screen of a page); the
     * page's comments come in one answer, so there is no next page unless the answer names one.
     */
    public fun getPageTextPagingData(pageId: String): PagingSource<Int, Comment> =
        ListPagingSource(CommentListTypeToken().type) { _, _ -> storeService.getPageComments(pageId) }

    /**
     * The blog article [articleId], a ResponseModel of ArticleModel. Articles are not cached (no
     * AppSchema kind), so [isRefresh] makes no difference: each load is fetched.
     */
    public fun fetchArticleById(articleId: Long, isRefresh: Boolean): Flow<ResponseModel<ArticleModel>> = flow {
        emit(Gson().fromJson(storeService.getArticle(articleId), object : TypeToken<ResponseModel<ArticleModel>>() {}.type))
    }

    /**
     * Likes the article [articleId]; the server's answer is emitted as it came (the article's
     * response handler reads anything but a ResponseModel as the like's success).
     */
    public fun likeBlog(articleId: Long): Flow<Any?> = flow { emit(storeService.likeBlog(articleId)) }

    /** Takes the like off the article [articleId]; the server's answer is emitted as it came. */
    public fun unlikeBlog(articleId: Long): Flow<Any?> = flow { emit(storeService.unlikeBlog(articleId)) }

    /**
     * The first page of comments on the [endpoint] item [id] ("blogs" for an article), latest
     * first, a ResponseListModel of Comment. Comments are not cached, so [force] makes no
     * difference: each load is fetched.
     */
    public fun fetchStoreComments(endpoint: String, id: Long, force: Boolean): Flow<ResponseListModel<Comment>> = flow {
        emit(Gson().fromJson(productsService.getComments(endpoint, id, "latest", 1, 15), CommentListTypeToken().type))
    }

    /** The customer's orders that wait for a rating (the ratings screen's list); null without data. */
    public fun getRatings(): Flow<List<OrderRating>?> = flow {
        emit(Gson().fromJson<ResponseListModel<OrderRating>>(storeService.getRatings(), object : TypeToken<ResponseListModel<OrderRating>>() {}.type).data)
    }

    /** What of the order [orderId] the customer can rate and the ratings given. */
    public fun getRatingDetails(orderId: Long): Flow<ResponseModel<OrderDetailsRating>> = flow {
        emit(Gson().fromJson(storeService.getRatingDetails(orderId), object : TypeToken<ResponseModel<OrderDetailsRating>>() {}.type))
    }

    /** Rates the products of the order [orderId]: [items] each product_id, rating, comment and images. */
    public fun saveRatingItems(orderId: Long, items: ArrayList<JsonObject>): Flow<ResponseModel<JsonObject>> = flow {
        emit(parse(storeService.rateProducts(orderId, hashMapOf("items" to items))))
    }

    /** Rates the shipping of the order [orderId], done by the company [companyId]. */
    public fun addReview(orderId: Long, comment: String, rating: Float, companyId: Long): Flow<ResponseModel<JsonObject>> = flow {
        emit(parse(storeService.rateShipping(orderId, hashMapOf("comment" to comment, "rating" to rating, "shipping_company_id" to companyId))))
    }

    /** Rates the store for the order [orderId]. */
    public fun updateReview(orderId: Long, comment: String, rating: Float): Flow<ResponseModel<JsonObject>> = flow {
        emit(parse(storeService.rateStore(orderId, hashMapOf("comment" to comment, "rating" to rating))))
    }

    /** Uploads [files] for a review; data is the list of their addresses. */
    public fun uploadImages(files: ArrayList<File>): Flow<ResponseModel<JsonArray>> = flow {
        val parts = files.mapIndexed { i, file ->
            MultipartBody.Part.createFormData("images[$i]", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        }
        emit(Gson().fromJson(storeService.uploadReviewImages(parts), object : TypeToken<ResponseModel<JsonArray>>() {}.type))
    }

    /** Saves the edited review [id]; the server's answer (its message) is emitted as it came. */
    public fun updateOrderReview(id: Long, rating: Float, content: String, images: ArrayList<String>): Flow<JsonObject> = flow {
        emit(storeService.updateReview(id, hashMapOf("rating" to rating, "content" to content, "images" to images)))
    }

    /** Reports the comment [commentId]; the server's answer is emitted as ReportCommentCall reads it. */
    public fun reportComment(commentId: Long): Flow<ResponseModel<com.elmerio.models.BaseModel>> = flow { emit(ReportCommentCall(commentId, this@StoreRepository, null).invoke()) }

    private fun parse(json: JsonObject): ResponseModel<JsonObject> =
        Gson().fromJson(json, object : TypeToken<ResponseModel<JsonObject>>() {}.type)

    /** The customer's notifications for the notifications screen's paged list. */
    public fun loadNotificationStores(): PagingSource<Int, Notification> =
        ListPagingSource(object : TypeToken<ResponseListModel<Notification>>() {}.type) { page, limit ->
            storeService.getNotifications(page, limit)
        }
}
