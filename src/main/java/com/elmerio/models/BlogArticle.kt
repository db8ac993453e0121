package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An article in a list of blog articles. */
@Parcelize
data class BlogArticle(
    val id: String? = null,
    val name: String? = null,
    val image: String? = null,
    val createdAt: String? = null,
    val summary: String? = null,
    val author: String? = null,
    val likesCount: Int? = null,
    val commentsCount: Int? = null,
) : Parcelable
