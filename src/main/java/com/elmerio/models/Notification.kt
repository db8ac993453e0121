package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A notification in the customer's list. */
@Parcelize
data class Notification(
    val id: Long? = null,
    val type: Type? = null,
    val note: String? = null,
    val color: String? = null,
    val hexIcon: String? = null,
    val status: String? = null,
    val campaign: String? = null,
    val agoTime: String? = null,
) : Parcelable {

    enum class Type {
        NewOrder,
        NewQuestion,
        Rating,
        CampaignActive,
    }
}
