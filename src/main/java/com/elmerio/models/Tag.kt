package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A tag (of a product or article), or a category shown as one. */
@Parcelize
data class Tag(
    val id: Long? = null,
    val name: String? = null,
    val type: String? = null,
) : Parcelable
