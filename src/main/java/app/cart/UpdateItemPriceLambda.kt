package app.cart

import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.Price

/**
 * Updates the price of the item identified by its item ID.
 *
 * @param itemId The unique identifier of the item to be updated.
 * @param priceModel The model containing the new price details to be applied.
 */
fun CartViewModel.updateItemPrice(itemId: Long, priceModel: Price) {
    // The empty block ignores the emitted result; only the repository update matters.
    launchSafely(
        flow = productsRepository.updatePrice(itemId, priceModel, true), onSuccess = {}
    )
}
