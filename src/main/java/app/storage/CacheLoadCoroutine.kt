package app.storage

import com.google.gson.JsonObject as p_2
import kotlinx.coroutines.flow.first
import prefs.PreferenceKeys

suspend fun CacheManager.loadCache(
    schema: AppSchema,
    timestamp: Long,
    pageIndex: Int,
    itemCount: Int
): p_2? {
    // The parts are joined with no separator: prefix "p", timestamp 100, page 2, count 20 gives
    // "p100220".
    val dataKey = PreferenceKeys.stringKey("${schema.cacheKeyPrefix}$timestamp$pageIndex$itemCount")
    val response =
        dataStoreManager.observe(dataKey, "").first()
    // An empty string means nothing is stored, so null is returned.
    return if (response.isNotEmpty()) gson.f(p_2::class.java, response) else null
}
