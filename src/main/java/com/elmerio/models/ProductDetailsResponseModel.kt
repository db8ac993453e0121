package com.elmerio.models

/** The answer to a product's details: the product and the loyalty prize it can be had as. */
data class ProductDetailsResponseModel(
    val data: ProductDetails? = null,
    val loyaltyPrize: LoyaltyPrize? = null,
)
