package app.ui.uploadimages

import app.ralbeZa.lambdas.BookingOfferRequest
import app.ralbeZa.lambdas.ProductOfferRequest
import app.ralbeZa.lambdas.SpecialOfferRequest
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment

// Special offers: product or booking selection callback.
class SpecialOfferSelectionCallback(
    private val index: Int,
    private val fragment: SpecialOfferSheetFragment,
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        // Index 0 receives an offer id and type. Any other index receives a product id and buyable
        // flag.
        when (index) {
            0 -> {
                // first must be a Number and second a String or null, or the casts throw
                // ClassCastException.
                val id = (first as Number).toLong()
                // Only the exact type "booking" is sent as a booking. Null or any other value
                // becomes a product offer.
                if ((second as String?) == "booking") {
                    // notifying to the parent that we have booking offer.
                    fragment.sendActionToParent(
                        action = BookingOfferRequest(
                            offerId = id
                        ), false
                    )
                } else {
                    // notifying to the parent that we have product offer.
                    fragment.sendActionToParent(
                        action = ProductOfferRequest(
                            offerId = id, shouldNavigate = false
                        ), false
                    )
                }

                // Dismissed in both cases, after the parent is notified.
                fragment.dismissAllowingStateLoss()
            }
            else -> {
                val productId = (first as Number).toLong()
                // second must be a non-null Boolean here.
                val buyable = second as Boolean

                // notifying to the parent that user wants to show on offer.
                fragment.sendActionToParent(
                    action = SpecialOfferRequest(
                        productId = productId, isBuyable = buyable
                    ), false
                )
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
