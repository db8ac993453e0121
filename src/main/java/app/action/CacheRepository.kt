/*
 * Gives CacheRepository blocking helpers over CacheManager. Each helper casts the receiver to
 * CacheManager and waits on its suspend call with runBlocking, so it blocks the calling thread. A
 * receiver that is not a CacheManager throws ClassCastException.
 */
package app.action

import app.storage.AppSchema
import app.storage.CacheManager
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

abstract class CacheRepository

fun CacheRepository.saveCache(
    data: com.google.gson.JsonObject,
    cacheType: AppSchema?,
    expires: Long = 0
) {
    val manager = this as CacheManager
    // Always writes as page 1 with size 12.
    runBlocking { manager.writeCache(data, cacheType, expires, 1, 12) }
}


fun CacheRepository.isCached(cacheType: AppSchema, expires: Long): Boolean {
    val manager = this as CacheManager
    return runBlocking(EmptyCoroutineContext) { manager.hasCache(cacheType) }
}

fun CacheRepository.getCached(cacheType: AppSchema, expires: Long): com.google.gson.JsonObject? {
    val manager = this as CacheManager
    // Reads page 1 at size 12, the same page and size that saveCache writes with.
    return runBlocking(EmptyCoroutineContext) { manager.readCache(cacheType, expires, 1, 12) }
}
