/*
 * Declares an abstract base whose inline reified toFlow takes cache settings and a suspend JSON
 * call and returns a Flow of T.
 */
package app.action

import app.storage.AppSchema
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow

abstract class FlowRequests {
    inline fun <reified T> toFlow(
        cacheRepository: CacheRepository,
        appSchema: AppSchema,
        cacheExpiryInMin: Long = 0,
        ignoreCache: Boolean? = false,
        storeKey: String? = null,
        noinline call: suspend () -> JsonObject
    ): Flow<T> {
        throw NullPointerException()
    }

}
