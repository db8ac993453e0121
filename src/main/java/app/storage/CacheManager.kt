package app.storage

import android.content.Context
import app.action.CacheRepository
import app.config.DataStoreManager
import com.google.gson.Gson
import com.google.gson.JsonObject

class CacheManager(val dataStoreManager: DataStoreManager, val context: Context) : CacheRepository() {
    /**
     * One Gson instance serves every save and load of this manager.
     */
    val gson: Gson = Gson()

    /**
     * Saves [data] as page [pageIndex] of [itemCount] items under [cacheType]; nothing is written
     * when the type is null.
     */
    suspend fun writeCache(
        data: JsonObject,
        cacheType: AppSchema?,
        expires: Long,
        pageIndex: Int,
        itemCount: Int
    ): Unit? = saveCache(cacheType, expires, pageIndex, itemCount, data)

    /**
     * True while the cached data of [cacheType] is within its expiry time.
     */
    suspend fun hasCache(cacheType: AppSchema): Boolean = isCacheValid(cacheType)

    /**
     * The saved page, or null when none is stored.
     */
    suspend fun readCache(cacheType: AppSchema, expires: Long, pageIndex: Int, itemCount: Int): JsonObject? =
        loadCache(cacheType, expires, pageIndex, itemCount)
}
