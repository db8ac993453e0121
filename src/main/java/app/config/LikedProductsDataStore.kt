package app.config

import androidx.datastore.preferences.core.stringPreferencesKey
import app.api.CartAdapterBinding
import app.services.ProductsService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * The ids of the products the user liked, kept per user under "liked_products_<user id>" as a JSON
 * list; ClearCacheLambda keeps those keys. The wish-list ids of blogs are kept under
 * likedBlogsIdsKey.
 */
class LikedProductsDataStore(
    val dataStoreManager: DataStoreManager,
    val userDataStore: PreferencesRepository,
    /**
     * The server's wish list, which a card's heart (ViewUtils.doSomethingOnLikeButton) updates; built
     * on the first tap, not with each of the many stores the cells are given.
     */
    val productsService: Lazy<ProductsService>? = null,
) {
    private val gson = Gson()

    /** The ids of the liked blogs (likedBlogsIdsKey), on every change; empty while none are stored. */
    fun likedBlogsQuery(): Flow<Set<String>> =
        dataStoreManager.getValue(DataStoreManager.likedBlogsIdsKey, emptySet()).map { it ?: emptySet() }

    /** The signed-in user's stored loyalty points; 0 while none are stored. */
    fun loyaltyPointsFlow(): Flow<Long> = userDataStore.loyaltyFlow.map { it?.points ?: 0L }

    /** The id of the bottom tab last selected on the main screen; logging out clears it. */
    var selectedBottomTabScreensId: Int? = null

    private suspend fun likedKey() =
        stringPreferencesKey("liked_products_" + (userDataStore.userFlow.first()?.id ?: ""))

    private fun parseIds(json: String): ArrayList<Long> =
        if (json.isEmpty()) ArrayList()
        else gson.fromJson(json, object : TypeToken<ArrayList<Long>>() {}.type)

    /**
     * The liked ids, again on every change of the stored list or of the signed-in user.
     */
    fun observeLikedIdsFlow(): Flow<ArrayList<Long>> =
        userDataStore.userFlow.flatMapLatest { user ->
            val binding: CartAdapterBinding = dataStoreManager.observe(
                stringPreferencesKey("liked_products_" + (user?.id ?: "")), ""
            )
            binding.map { parseIds(it) }
        }

    /**
     * How many products are liked, again on every change: the search screen's view model takes it
     * as a Long (SearchViewModel.pageState2, ViewModelEmitter kind 15).
     */
    fun dataFlow(): Flow<Long> = observeLikedIdsFlow().map { it.size.toLong() }

    fun observe(): Flow<ArrayList<Long>> = observeLikedIdsFlow()

    /**
     * Whether [id] is among the liked ids, on every change.
     */
    fun isLiked(id: Long): Flow<Boolean> = LikedBlogCheckQuery(observeLikedIdsFlow(), id, 0)

    fun isProductLiked(id: Long): Flow<Boolean> = isLiked(id)

    fun observeLiked(id: Long): Flow<Boolean> = isLiked(id)

    /**
     * Adds [id] once; an id already liked is not added again.
     */
    suspend fun addLikedProduct(id: Long) {
        val key = likedKey()
        val ids = parseIds(dataStoreManager.observe(key, "").first())
        if (!ids.contains(id)) ids.add(id)
        dataStoreManager.saveValue(key, gson.toJson(ids))
    }

    suspend fun removeLikedProduct(id: Long) {
        val key = likedKey()
        val ids = parseIds(dataStoreManager.observe(key, "").first())
        ids.remove(id)
        dataStoreManager.saveValue(key, gson.toJson(ids))
    }

    /**
     * The ids of the liked blogs.
     */
    fun getLikedBlogs(): Flow<Set<String>?> =
        dataStoreManager.getValue(DataStoreManager.likedBlogsIdsKey, emptySet())
}
