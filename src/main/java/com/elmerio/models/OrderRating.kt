package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An order waiting for the customer's rating, as the list of ratings shows it. */
@Parcelize
data class OrderRating(
    val id: Long? = null,
    val feedbackStatus: FeedbackStatusType? = null,
) : Parcelable {

    enum class FeedbackStatusType {
        Waiting,
    }
}
