package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A prize of the loyalty program that a product can be had for. */
@Parcelize
data class LoyaltyPrize(
    val id: Long? = null,
    val title: String? = null,
    val costPoints: Long? = null,
) : Parcelable
