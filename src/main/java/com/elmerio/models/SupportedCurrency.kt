package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A currency of the app's schema; "disabled" ones are not offered. */
@Parcelize
data class SupportedCurrency(
    val code: String? = null,
    val name: String? = null,
    val symbol: String? = null,
    val status: String? = null,
) : Parcelable
