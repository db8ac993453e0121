package com.elmerio.features.store.productDetails.subControllers.giftingSystem

import app.api.CartRepository
import app.api.OfferRepository
import com.elmerio.bases.BaseViewModel

/**
 * Holds the offer and cart repositories and adds no behavior of its own.
 */
class GiftingSystemViewModel(
    private val productsRepository: OfferRepository,
    private val cartRepository: CartRepository
): BaseViewModel()
