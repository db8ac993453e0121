package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Order : Parcelable {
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
