package com.elmerio.models

/** A brand with a page of its products. */
data class BrandDetails(
    val brand: Brand? = null,
    val data: ArrayList<Product>? = null,
    val pagination: BaseModel.Pagination? = null,
) {
    /** The page's products; empty when the answer has none. */
    val products: ArrayList<Product> get() = data ?: arrayListOf()
}
