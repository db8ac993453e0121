package app.storage

import kotlinx.coroutines.flow.first
import prefs.PreferenceKeys
import java.util.Calendar
import java.util.concurrent.TimeUnit

// True while the cached data is not older than the schema's expiry time
suspend fun CacheManager.isCacheValid(schema: AppSchema): Boolean {
    // A missing update time defaults to "0", so the cache reads as expired.
    val updated =
        dataStoreManager.observe(PreferenceKeys.stringKey(schema.cacheUpdateKeyName), "0")
            .first()
            .toLong()
    // toMinutes truncates, so with expiry 60 a cache aged 60:59 is still valid.
    return TimeUnit.MILLISECONDS.toMinutes(Calendar.getInstance().timeInMillis - updated) <=
        schema.expiryMinutes
}
