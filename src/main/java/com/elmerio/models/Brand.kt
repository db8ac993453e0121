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
    /** The wide image a brand's page and row show above its products; null or empty when none. */
    val banner: String? = null,
) : Parcelable
