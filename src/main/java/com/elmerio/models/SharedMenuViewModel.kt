package com.elmerio.models

/** The first page of a menu tab's products, shared with the menu screen by the tab's position. */
data class SharedMenuViewModel(
    val position: Int,
    val products: ProductsCategory?,
)
