package wallet

import app.action.saveCache
import app.storage.AppSchema
import app.storage.CacheManager
import com.elmerio.models.ResponseModel
import com.google.gson.Gson

/**
 * Keeps the wallet answer in the preferences cache under [AppSchema.Wallet].
 */
class WalletRepository(val baseCache: CacheManager) {

    val cache: CacheManager
        get() = baseCache

    /**
     * Saves [response] as the cached wallet answer.
     */
    suspend fun store(response: ResponseModel<*>) {
        cache.saveCache(Gson().toJsonTree(response).asJsonObject, AppSchema.Wallet)
    }
}
