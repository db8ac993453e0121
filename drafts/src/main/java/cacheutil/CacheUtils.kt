package cacheutil

import app.action.CacheRepository
import app.action.getCached
import app.action.isCached
import app.storage.AppSchema
import com.google.gson.JsonObject

/**
 * Reads the preferences cache of a repository: whether an entry is still fresh, and the entry.
 */
object CacheUtils {

    @JvmStatic
    fun isValid(cache: CacheRepository, key: AppSchema, expires: Long): Boolean = cache.isCached(key, expires)

    /**
     * The cached entry, or null when none is stored.
     */
    @JvmStatic
    fun read(cache: CacheRepository, key: AppSchema, expires: Long): JsonObject? = cache.getCached(key, expires)
}
