/*
 * Holds an order as the order list shows it; its Status pairs an enum slug with the text and
 * colour to display, and OrderDetails reuses both Status and Slug.
 */
package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An order in the customer's list of orders. */
@Parcelize
data class Order(
    val id: Long? = null,
    val referenceId: Long? = null,
    val total: Price? = null,
    val status: Status? = null,
    val isPendingPayment: Boolean? = null,
    val paymentDeadline: Long? = null,
    val orderItems: ArrayList<OrderProduct>? = null,
) : Parcelable {

    /** The order's state: its slug and the text and colour to show it with. */
    @Parcelize
    data class Status(
        val slug: Slug? = null,
        val name: String? = null,
        val text: String? = null,
        val color: String? = null,
    ) : Parcelable

    /**
     * Some constants differ only by case: CANCELED, CANCELLED and Cancelled are three separate
     * constants, and enum equality and valueOf are case-sensitive, so a check for Cancelled misses
     * the other two.
     */
    enum class Slug {
        Accepted,
        Active,
        Awaiting_payment,
        CANCELED,
        CANCELLED,
        COMPLETED,
        Cancelled,
        Completed,
        DELIVERED,
        Deleted,
        Delivered,
        Denied,
        Exchange,
        In_delivery,
        In_progress,
        Offline,
        On_the_way,
        Payment_pending,
        Pending,
        Pick_up,
        Prepared,
        Ready,
        Refunded,
        Restored,
        Shipping_error,
        UNDER_REVIEW,
    }
}
