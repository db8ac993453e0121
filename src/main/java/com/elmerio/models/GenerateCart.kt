package com.elmerio.models

/** The cart the app keeps: its id, the number of items in it, and whether it is the first one. */
data class GenerateCart(
    var cartId: Long? = null,
    @Suppress("PropertyName") val is_first_time: Boolean? = null,
    var count: Int = 0,
    var assign: Boolean = false,
    val isLoggedIn: Boolean? = null,
    val isRefresh: Boolean? = null,
)
