package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The cart: its items (products with what was picked for them), totals, coupon and loyalty prize. */
@Parcelize
data class CartModel(
    val id: Long? = null,
    val itemList: ArrayList<ProductDetails> = arrayListOf(),
    val cartTotal: Price? = null,
    val cartTotalBeforeDiscount: Price? = null,
    val freeShipping: FreeShipping? = null,
    val coupon: Coupon? = null,
    val loyaltyProgram: LoyaltyProgram? = null,
    /** The options that the whole order may take (gift wrapping, delivery date and the like). */
    val orderOptionList: ArrayList<ProductOption> = arrayListOf(),
    /** What was chosen for those order options. */
    val selectedOrderOptionList: ArrayList<SelectedOption> = arrayListOf(),
) : Parcelable {

    /** The number of items: the sum of their quantities. */
    fun getCartItemsCount(): Int = itemList.sumOf { it.quantity ?: 0 }

    @Parcelize
    data class FreeShipping(
        val remainingToFreeShipping: Price? = null,
    ) : Parcelable

    @Parcelize
    data class Coupon(
        val name: String? = null,
    ) : Parcelable

    /** The loyalty prize applied to the cart. */
    @Parcelize
    data class LoyaltyProgram(
        val prize: com.elmerio.models.LoyaltyProgram.Prize? = null,
    ) : Parcelable

    /** An item of the cart as the refresh request lists it. */
    @Parcelize
    data class Item(
        val id: Long? = null,
        val quantity: Int? = null,
    ) : Parcelable
}
