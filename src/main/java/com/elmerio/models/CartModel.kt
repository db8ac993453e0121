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
    /** Whether an item of the cart is out of stock (the cart then shows an alert). */
    val hasOutOfStockItem: Boolean? = null,
    /** What the chosen order options add to the total. */
    val optionsTotal: Price? = null,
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
        val id: Long? = null,
        val name: String? = null,
        /** Whether a coupon was added to the cart. */
        val isAdded: Boolean = false,
    ) : Parcelable

    /** The customer's points and the loyalty prize applied to the cart. */
    @Parcelize
    data class LoyaltyProgram(
        val points: Long? = null,
        val prize: Prize? = null,
    ) : Parcelable {

        /** The redeemed prize: its type (a word key such as "coupon_discount") and the points it cost. */
        @Parcelize
        data class Prize(
            val id: Long? = null,
            val type: String? = null,
            val points: Long? = null,
        ) : Parcelable
    }

    /** An item of the cart as the refresh request lists it. */
    @Parcelize
    data class Item(
        val id: Long? = null,
        val quantity: Int? = null,
    ) : Parcelable
}
