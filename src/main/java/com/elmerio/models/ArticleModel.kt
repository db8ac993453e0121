package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A blog article with its text, tags and related articles. */
@Parcelize
data class ArticleModel(
    val id: Long? = null,
    val name: String? = null,
    val author: String? = null,
    val createdAt: String? = null,
    val image: String? = null,
    val description: String? = null,
    val commentsCount: Int? = null,
    var likesCount: Int? = null,
    val tags: ArrayList<BlogTag> = arrayListOf(),
    val related: ArrayList<BlogArticle> = arrayListOf(),
    /** The article's web address, which sharing hands on. */
    val url: String? = null,
) : Parcelable
