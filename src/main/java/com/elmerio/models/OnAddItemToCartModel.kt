package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The answer to putting a product in the cart: the cart it went into. */
@Parcelize
class OnAddItemToCartModel(
    val cart: Cart? = null,
) : Parcelable {

    /** The cart after the add: its number of items. */
    @Parcelize
    data class Cart(
        val count: Int? = null,
    ) : Parcelable
}
