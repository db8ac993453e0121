package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A currency the store sells in. */
@Parcelize
data class Currency(
    val code: String? = null,
    val name: String? = null,
    var symbol: String? = null,
) : Parcelable
