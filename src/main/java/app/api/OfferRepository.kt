package app.api

import app.action.FlowRequests
import app.analytics.AnalyticsTracker
import app.config.CartRepository
import app.config.CurrencyRateManager
import app.config.LikedProductsDataStore
import app.core2.Holder
import com.google.gson.reflect.TypeToken as ResponseTypeToken
import app.services.ProductsService
import app.storage.AppSchema as CacheKey
import app.storage.CacheManager
import app.util.ElmerioUtils as ProductMapper
import android.net.Uri
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.google.gson.Gson
import com.elmerio.models.BrandDetails
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.elmerio.models.Brand
import com.elmerio.models.Comment
import com.elmerio.models.LanguageWords
import com.elmerio.models.OfferModel
import com.elmerio.models.OfferModel.ApplyTo
import com.elmerio.models.OfferModel.OfferType
import com.elmerio.models.OfferProduct
import com.elmerio.models.Price
import com.elmerio.models.ProductsCategory
import com.elmerio.models.ResponseListModel
import com.elmerio.models.SelectedProductOption
import com.elmerio.models.StoreCategory
import com.elmerio.models.Tag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductDetailsResponseModel
import com.elmerio.models.GiftModel
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Builds request flows for offers, products, search and comments; the companion holds the parsing
 * and offer-resolution steps they share.
 */
class OfferRepository(
    val productsService: ProductsService,
    val analyticsEvents: AnalyticsTracker,
    val offerDataSource: CacheManager?,
    val categoriesDataStore: Holder,
    val languageWords: LanguageWords,
    val currencyDataStore: CurrencyRateManager,
    val cartDataStore: CartRepository,
    likedProductsDataStore: LikedProductsDataStore,
) : FlowRequests() {

    /**
     * Results are cached under CacheKey.ProductDetails for this id, and FetchItemByKey does the
     * load.
     */
    fun observeProductDetails(id: Long, paced: Boolean) =
        flow(
            ProductDetailsFlowSource(
                offerDataSource,
                paced, CacheKey.ProductDetails, id,
                FetchItemByKey(this, id)
            )
        )

    /**
     * The order options sheet's option: an order option is a product of the store, so this is its
     * product details load (observeProductDetails).
     */
    fun getOption(id: Long, paced: Boolean) = observeProductDetails(id, paced)
    /**
     * The store host's product action for the product [id] (a card's cart button, signed in): the
     * products service's answer for it (DelayedTokenRefresh), read as a ResponseModel of a JSON
     * object, whose data.redirect.url the host opens.
     */
    fun getProduct(id: Long, paced: Boolean): Flow<Any?> = flow {
        JsonParseCollector { DelayedTokenRefresh(this@OfferRepository, id)() as JsonObject }(this)
    }

    fun observeOffers(duration: Long, paced: Boolean) =
        flow(OffersFlow(OffersSource(duration, this, paced)))

    /**
     * Pages hold 15 items, and Pager asks the factory for a new paging source on each refresh.
     */
    fun getOffersPagingData(type: String, sortItemSelected: String, offerId: Long) =
        Pager(
            config = PagingConfig(15),
            pagingSourceFactory = OffersPagingSourceFactory(this, offerId, type, sortItemSelected)
        ).flow

    fun getProductOffers(
        productId: Long,
        price: Price,
        paced: Boolean,
    ) = MappedFlow(
        flow(
            ProductOffersFlowSource(
                offerDataSource,
                paced, CacheKey.ProductOffers, productId,
                ProductOffersSource(this, productId)
            )
        ),
        this,
        price,
        0
    )

    /**
     * The cart's price update of the item [itemId]: its offers are loaded again for [price], as
     * getProductOffers does (the cart ignores the emitted value).
     */
    fun updatePrice(itemId: Long, price: Price, paced: Boolean) = getProductOffers(itemId, price, paced)

    /**
     * The gift information of the product [productId]: the gift of its details, as a fresh details
     * request answers them (data is null when the product has no gift).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getGiftInformation(productId: Long): ResponseModel<GiftModel> =
        ResponseModel((observeProductDetails(productId, false).first() as ProductDetailsResponseModel?)?.data?.giftModel)

    /** A page of the products [ids], in their order (a ProductsCategory). */
    fun getProductsByIds(ids: ArrayList<Long>, page: Int) = productsPage(
        ids.withIndex().associate { "source_value[${it.index}]" to it.value }, "selected", null, page
    )

    /** Page [page] of the brand [brandId]'s products, with the brand (a BrandDetails). */
    fun getBrandProducts(page: Int, brandId: String): Flow<BrandDetails> = flow {
        emit(Gson().fromJson(productsService.getProductsPage(mapOf("source_value[0]" to brandId.toLong()), "brands", null, page), BrandDetails::class.java))
    }

    /** A page of the newest products (a ProductsCategory). */
    fun getLatestProducts(page: Int, sort: String?) = productsPage(emptyMap(), "latest", sort, page)

    /** A page of the most ordered products (a ProductsCategory). */
    fun getMostSalesProducts(page: Int, sort: String?) = productsPage(emptyMap(), "most_sales", sort, page)

    /** A page of the products on offer, in [sort] order (the store's order when empty). */
    suspend fun getOffers(page: Int, sort: String): ProductsCategory =
        Gson().fromJson(
            productsService.getProductsPage(emptyMap(), "offers", sort.ifEmpty { null }, page),
            ProductsCategoryType().type
        )

    /** A page of all the products, in [sort] order when given (a ProductsCategory). */
    fun getAllProducts(page: Int, sort: String?) = productsPage(emptyMap(), "all", sort, page)

    private fun productsPage(sourceValues: Map<String, Long>, source: String, sort: String?, page: Int): Flow<Any?> =
        flow {
            emitFetched(ProductsCategoryType().type) { productsService.getProductsPage(sourceValues, source, sort, page) }
        }

    /** The search of [query] (first page unless [page] is given), as the companion's searchProducts. */
    fun searchProducts(query: String, sort: String? = null, page: Int = 1) =
        Companion.searchProducts(this, query, sort, page)

    fun getCategoryProducts(
        page: Int,
        categoryId: String,
        sort: String?,
    ) = flow(CategoryProductsFlow(CategoryProductsSource(this, categoryId, sort, page)))

    fun sendComment(id: Long, commentText: String) =
        flow(SendCommentFlow(SendCommentSource(this, id, commentText)))

    /**
     * The first page of comments on the [type] item [productId] ("products" for a product), latest
     * first, a ResponseListModel of Comment. Comments are not cached, so [forceRefresh] makes no
     * difference: each load is fetched.
     */
    fun getProductComments(productId: Long, type: String, forceRefresh: Boolean): Flow<ResponseListModel<Comment>> = flow {
        emit(Gson().fromJson(productsService.getComments(type, productId, "latest", 1, 15), CommentListTypeToken().type))
    }

    /** Likes the comment [commentId]; the server's answer is emitted as it came. */
    fun likeComment(commentId: Long): Flow<JsonObject> = flow { emit(productsService.likeComment(commentId)) }

    /** Takes the like off the comment [commentId]; the server's answer is emitted as it came. */
    fun unlikeComment(commentId: Long): Flow<JsonObject> = flow { emit(productsService.unlikeComment(commentId)) }

    /**
     * Asks to be told when the products [productsIds] are available again: the customer's name,
     * country code, mobile and e-mail go with them. Emits the server's answer as a BaseModel.
     */
    fun submitContactForm(
        productsIds: ArrayList<Long>,
        code: String,
        mobile: String,
        email: String,
        name: String,
    ): Flow<Any?> = flow {
        JsonFlowCollector(SubmitContactFormLambda(this@OfferRepository, code, mobile, email, name, productsIds)).collect(this)
    }

    fun submitContactInfo(
        id: Long,
        offerId: Long,
        countryCode: String,
        mobile: String,
        email: String,
    ) = flow(
        ContactInfoFlow(
            ContactInfoSource(
                this,
                id,
                countryCode,
                mobile,
                email,
                offerId
            )
        )
    )

    fun getSearchResults(
        query: String,
        sort: String?,
        page: Int,
        limit: Int,
        priceRange: String?,
        hasFilters: Boolean,
        source: String,
        searchFilters: LinkedHashMap<String, Any>?,
        withImages: Boolean,
    ): SearchResultsPager {
        return SearchResultsPager(
            flow(
                SearchResultsFlow(
                    SearchResultsSource(
                        withImages,
                        limit,
                        priceRange,
                        hasFilters,
                        query,
                        page,
                        searchFilters,
                        sort,
                        this,
                        source,
                    )
                )
            ),
            this,
            1
        )
    }

    /**
     * Each id becomes an indexed key: [7, 9] gives source_value[0]=7 and source_value[1]=9.
     * LinkedHashMap keeps that order, and the request asks for a limit of 20.
     */
    suspend fun fetchOfferProducts(ids: ArrayList<Long>) =
        ProductMapper.toProducts(
            parseOfferProducts(
                productsService.fetchProducts(
                    ids.mapIndexed { index, id ->
                        "source_value[$index]" to id
                    }.toMap(LinkedHashMap()),
                    "selected",
                    20
                )
            )
        )

    /** Page [page] of the customer's wish list, from [cursor], a ResponseListModel of OfferProduct. */
    fun getOffersPagingData(page: Int, cursor: String?): Flow<ResponseListModel<OfferProduct>> = flow {
        emit(Gson().fromJson(productsService.getWishlist(page, cursor), object : ResponseTypeToken<ResponseListModel<OfferProduct>>() {}.type))
    }

    /** Page [page] of the brands whose names match [keyword] (all when empty), a ResponseListModel of Brand. */
    fun getBrands(page: Int, keyword: String): Flow<ResponseListModel<Brand>> = flow {
        emit(Gson().fromJson(productsService.getBrands(page, keyword), object : ResponseTypeToken<ResponseListModel<Brand>>() {}.type))
    }

    /**
     * Uses the same indexed source_value keys as the product fetch, with a limit of 100.
     */
    suspend fun fetchBrands(ids: ArrayList<Long>): ArrayList<Brand> {
        val json = productsService.fetchBrands(
            ids.mapIndexed { index, id ->
                "source_value[$index]" to id
            }.toMap(LinkedHashMap()),
            "selected",
            100
        )
        val response: ResponseListModel<Brand> = Gson().fromJson(
            json,
            object : ResponseTypeToken<ResponseListModel<Brand>>() {}.type
        )
        // The cast throws if data is null or is not an ArrayList.
        return response.data as ArrayList<Brand>
    }

    /**
     * Uploads the picture [image] (read through the app's content resolver) for a gift card;
     * emits the address the server keeps it under, null when the answer names none.
     */
    fun uploadGiftImage(image: Uri): Flow<String?> = flow {
        val resolver = offerDataSource!!.context.contentResolver
        val bytes = resolver.openInputStream(image)!!.use { it.readBytes() }
        val type = resolver.getType(image) ?: "image/*"
        val part = MultipartBody.Part.createFormData("image", image.lastPathSegment ?: "gift", bytes.toRequestBody(type.toMediaTypeOrNull()))
        val data = productsService.uploadGiftImage(part).getAsJsonObject("data")
        emit(data?.get("url")?.takeIf { !it.isJsonNull }?.asString)
    }

    suspend fun fetchCategoryTags(ids: ArrayList<Long>?): ArrayList<Tag> {
        // Only the first emitted category tree is read, so later updates are not seen here. Null
        // ids give an empty list.
        val categories = categoriesDataStore.observeCategories().first()
        val tags = ArrayList<Tag>()
        if (ids != null) {
            collectMatchingTags(ids, tags, categories)
        }
        return tags
    }

    companion object {
        suspend fun fetchSelectedProductOptions(
            repository: OfferRepository,
            ids: ArrayList<Long>,
        ): ArrayList<SelectedProductOption> {

            // Keys are selected[i], and limit equals ids.size so the whole selection is asked for
            // at once. Images and notify_availability are requested alongside.
            val selectedOptionsMap = ids.mapIndexed { index, id ->
                "selected[$index]" to id
            }.toMap() + mapOf(
                "with[0]" to "images",
                "with[1]" to "notify_availability",
                "limit" to ids.size,
                "source" to "selected"
            )

            val response: ResponseListModel<SelectedProductOption> = Gson().fromJson(
                repository.productsService.getSelectedProductOptions(
                    selectedOptionsMap
                ),
                object : ResponseTypeToken<ResponseListModel<SelectedProductOption>>() {}.type
            )
            return response.data as ArrayList<SelectedProductOption>
        }

        suspend fun applyOffer(
            repository: OfferRepository,
            applyTo: ApplyTo?,
            sourceIds: ArrayList<Long>?,
            offerModel: OfferModel,
            discountTable: String,
            offerModels: ArrayList<OfferModel>,
            offerTypeStr: OfferType?,
        ) {
            // added is non-null only when a branch has already appended offerModel, and then the
            // method ends. It stays null when applyTo is null, or when a product offer has no
            // sourceIds. Those cases fall through to the offer-type handling below.
            val added: Boolean? = when (applyTo) {
                null -> null

                ApplyTo.Product, ApplyTo.Products -> if (sourceIds != null) {
                    // Product offers load their products with a limit of 5.
                    offerModel.products = ProductMapper.toProducts(
                        parseOfferProducts(
                            repository.productsService.fetchProducts(
                                sourceIds.mapIndexed { index, id ->
                                    "source_value[$index]" to id
                                }.toMap(LinkedHashMap()),
                                "selected",
                                5
                            )
                        )
                    )
                    setDiscountTableFromText(discountTable, offerModel)
                    offerModels.add(offerModel)
                } else {
                    null
                }

                ApplyTo.Category, ApplyTo.Categories -> {
                    offerModel.tags = repository.fetchCategoryTags(sourceIds)
                    setDiscountTableFromText(discountTable, offerModel)
                    offerModels.add(offerModel)
                }

                else -> {
                    setDiscountTableFromText(discountTable, offerModel)
                    offerModels.add(offerModel)
                }
            }
            if (added != null) return

            // Offers other than buy-X-get-Y are added with only their discount table set.
            if (offerTypeStr != OfferType.BuyXGetY) {
                setDiscountTableFromText(discountTable, offerModel)
                offerModels.add(offerModel)
                return
            }

            // Buy-X-get-Y offers are resolved by the source of their "get" part.
            when (offerModel.details?.get?.source) {
                ApplyTo.Products -> if (sourceIds != null) {
                    offerModel.products = ProductMapper.toProducts(
                        parseOfferProducts(
                            repository.productsService.fetchProducts(
                                sourceIds.mapIndexed { index, id ->
                                    "source_value[$index]" to id
                                }.toMap(LinkedHashMap()),
                                "selected",
                                5
                            )
                        )
                    )
                    setDiscountTableFromText(discountTable, offerModel)
                    offerModels.add(offerModel)
                } else {
                    setDiscountTableFromText(discountTable, offerModel)
                    offerModels.add(offerModel)
                }

                ApplyTo.Categories -> {
                    offerModel.tags = repository.fetchCategoryTags(sourceIds)
                    setDiscountTableFromText(discountTable, offerModel)
                    offerModels.add(offerModel)
                }

                else -> {
                    setDiscountTableFromText(discountTable, offerModel)
                    offerModels.add(offerModel)
                }
            }
        }

        fun setDiscountTableFromText(
            tableText: String,
            offerModel: OfferModel,
        ) {
            // Empty text leaves any existing discountTable unchanged. Otherwise each line of the
            // text becomes one entry.
            if (tableText.isNotEmpty()) {
                offerModel.discountTable = ArrayList(
                    tableText.removeSuffix("\n")
                        .split("\n")
                )
            }
        }

        // Walks the category tree and collects a tag for every category whose id is in [tags].
        fun collectMatchingTags(
            tags: ArrayList<Long>,
            result: ArrayList<Tag>,
            categories: ArrayList<StoreCategory>?,
        ) {
            // The walk is depth-first, so a parent's tag comes before its children's. A category
            // without numId is skipped, but its children are still searched. A null list ends that
            // branch.
            categories?.forEach { category ->
                if (category.numId != null && tags.contains(category.numId)) {
                    result.add(
                        Tag(
                            category.numId,
                            category.name
                        )
                    )
                }
                collectMatchingTags(tags, result,
                    category.items
                )
            }
        }

        /**
         * Parses a list response into OfferProduct items. The cast throws if data is null or is
         * not an ArrayList.
         */
        fun parseOfferProducts(obj: JsonElement): ArrayList<OfferProduct> {
            val response: ResponseListModel<OfferProduct> = Gson().fromJson(
                obj,
                object : ResponseTypeToken<ResponseListModel<OfferProduct>>() {}.type
            )
            return response.data as ArrayList<OfferProduct>
        }

        /**
         * With no page given, the first page is fetched.
         */
        fun searchProducts(
            repository: OfferRepository,
            query: String,
            sort: String?,
            page: Int = 1,
        ) = flow(
            SearchQueryFlow(
                SearchQuerySource(
                    repository,
                    query,
                    sort,
                    page,
                    15
                )
            )
        )
    }
}
