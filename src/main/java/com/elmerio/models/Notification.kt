package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A notification in the customer's list. */
@Parcelize
data class Notification(
    val id: Long? = null,
    val type: NotificationType,
    val note: String? = null,
    val color: String? = null,
    val hexIcon: String? = null,
    val status: Status? = null,
    val campaign: Campaign? = null,
    val agoTime: String? = null,
    /** Where a tap on it leads, as a push notification's extras say it: a product, a category (id and type) or a link. */
    val additionalData: NotificationAlert.AdditionalData? = null,
) : Parcelable {

    /** What the notification is about: its kind and the order (or item) it refers to. */
    @Parcelize
    data class NotificationType(
        val name: Type,
        val referenceId: Long? = null,
    ) : Parcelable

    /** The order status a NewOrder notification reports. */
    @Parcelize
    data class Status(
        val name: String? = null,
    ) : Parcelable

    /** The marketing campaign a CampaignActive notification shows. */
    @Parcelize
    data class Campaign(
        val title: String? = null,
        val content: String? = null,
    ) : Parcelable

    enum class Type {
        NewOrder,
        NewQuestion,
        Rating,
        CampaignActive,
    }
}
