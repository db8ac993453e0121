package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A price quote the customer asked for; [message] is what the store answers on success. */
@Parcelize
class RequestPriceQuote(
    val message: String? = null,
) : Parcelable
