package cart

/** Called with the discount tier of an offer that the customer tapped in the cart. */
typealias OfferDiscountListener = (com.elmerio.models.OfferModel.OfferDetails.Discount) -> Unit
