package wallet

import app.action.saveCache
import app.storage.AppSchema
import app.storage.CacheManager
import app.services.CartService
import com.elmerio.models.GiftCardResponse
import com.elmerio.models.ResponseModel
import com.google.gson.Gson

/**
 * Keeps the wallet answer in the preferences cache under [AppSchema.Wallet], and redeems gift
 * cards through [service] (when it is given).
 */
class WalletRepository(val baseCache: CacheManager, val service: CartService? = null) {

    val cache: CacheManager
        get() = baseCache

    /**
     * Saves [response] as the cached wallet answer.
     */
    suspend fun store(response: ResponseModel<*>) {
        cache.saveCache(Gson().toJsonTree(response).asJsonObject, AppSchema.Wallet)
    }

    /**
     * Redeems the gift card [code] with its [pin] into the customer's wallet; the answer holds the
     * card's amount and the new balance.
     */
    suspend fun activateGiftCard(code: String, pin: String): GiftCardResponse {
        val answer = requireNotNull(service).activateGiftCard(hashMapOf("code" to code, "pin" to pin))
        return Gson().fromJson(answer, GiftCardResponse::class.java)
    }
}
