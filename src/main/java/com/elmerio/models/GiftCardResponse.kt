package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The answer to redeeming a gift card: what it added and the wallet's new balance. */
@Parcelize
data class GiftCardResponse(
    val data: Data = Data(),
    val balance: Double? = null,
) : Parcelable {

    @Parcelize
    data class Data(
        val amount: String? = null,
    ) : Parcelable
}
