package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Blog(
    /** The blog's id, which the tag screen opens the blog page with. */
    val id: Long? = null,
) : Parcelable
