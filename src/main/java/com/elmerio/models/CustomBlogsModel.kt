package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The blog's categories, shown as tabs of the blogs screen. */
@Parcelize
data class CustomBlogsModel(
    val categories: ArrayList<BlogCategory>? = null,
) : BaseModel(), Parcelable {

    @Parcelize
    data class BlogCategory(
        val id: Long? = null,
        var name: String? = null,
    ) : Parcelable
}
