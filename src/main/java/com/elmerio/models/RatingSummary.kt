package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The average rating, the number of ratings, and the share (percent) of each star "1" to "5". */
@Parcelize
data class RatingSummary(
    val rating: Double? = null,
    val count: Long = 0,
    val reviews: HashMap<String, Double?>? = null,
) : Parcelable
