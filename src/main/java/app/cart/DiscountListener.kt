package app.cart

import com.elmerio.models.OfferModel

/** Called with the discount tier of an offer that the customer tapped in the cart. */
typealias DiscountListener = (OfferModel.OfferDetails.Discount) -> Unit
