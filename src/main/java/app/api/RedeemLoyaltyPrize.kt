package app.api

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.first

/**
 * Suspending lambda that sends a redeem-loyalty-prize request.
 * Reads the current value from the cart data store, then calls the cart
 * service with the prize id and the optional selected product id.
 */
class RedeemLoyaltyPrize (
    val owner: CartRepository,
    private val loyaltyPrizeId: Long,
    private val selectedProductId: Long?,
) {
    suspend operator fun invoke(): Any? {
        val serviceable = owner.cartService
        val store = owner.cartDataStore
        val header = store.cartId().first()
        val body = JsonObject()
        // Both ids are sent as JSON strings, not numbers.
        body.addProperty("loyalty_prize_id", loyaltyPrizeId.toString())
        val prodId = selectedProductId
        // When no product is selected the key is left out rather than sent as null.
        if (prodId != null) {
            body.addProperty("selected_product_id", prodId.toString())
        }
        return serviceable.redeemLoyaltyPrize(header, body)
    }
}
