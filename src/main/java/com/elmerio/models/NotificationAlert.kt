package com.elmerio.models

import java.io.Serializable

/** A push notification the app was opened from, and where it leads. */
data class NotificationAlert(
    val title: String? = null,
    val message: String? = null,
    var additionalData: AdditionalData? = null,
) : Serializable {

    data class AdditionalData(
        val id: Long = 0,
        val type: DeepLinking.DeepLinkType? = null,
        val url: String? = null,
    ) : Serializable
}
