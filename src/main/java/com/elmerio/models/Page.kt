package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A page of the store (its title and HTML content). */
@Parcelize
data class Page(
    val id: Long? = null,
    val name: String? = null,
    val content: String? = null,
) : Parcelable
