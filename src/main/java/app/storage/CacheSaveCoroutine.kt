package app.storage

import com.google.gson.JsonObject as p_2
import prefs.PreferenceKeys
import java.util.Calendar

/**
 * Returns null without writing when schema is null, and Unit after both writes.
 */
suspend fun CacheManager.saveCache(
    schema: AppSchema?,
    timestamp: Long,
    pageIndex: Int,
    itemCount: Int,
    responseData: p_2
): Unit? {
    if (schema == null) return null
    val dataKey = PreferenceKeys.stringKey("${schema.cacheKeyPrefix}$timestamp$pageIndex$itemCount")
    val updateKey = PreferenceKeys.stringKey(schema.cacheUpdateKeyName)
    dataStoreManager.save(dataKey, gson.toJson(responseData))
    // There is one update time per schema, written after the data, so every page's age is counted
    // from the latest save.
    dataStoreManager.save(updateKey, Calendar.getInstance().timeInMillis.toString())
    return Unit
}
