package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A brand of the store's products. */
@Parcelize
data class Brand(
    val id: Long? = null,
    val name: String? = null,
    val logo: String? = null,
    val description: String? = null,
) : Parcelable
