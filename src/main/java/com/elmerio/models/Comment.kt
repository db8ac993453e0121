package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** A customer's comment or review, with the store's replies. */
@Parcelize
data class Comment(
    val id: Long? = null,
    var content: String? = null,
    var rating: Float? = null,
    val likesCount: Int? = null,
    val replies: ArrayList<Reply> = arrayListOf(),
    val images: @RawValue ArrayList<Any?> = arrayListOf(),
) : Parcelable {

    @Parcelize
    data class Reply(
        val id: Long? = null,
        val content: String? = null,
    ) : Parcelable

    /** True when the comment has no rating (stars and the order badge are then hidden). */
    fun showRatingContainer(): Boolean = rating == null

    fun showReplyContainer(): Boolean = replies.isNotEmpty()

    fun showImagesContainer(): Boolean = images.isNotEmpty()
}
