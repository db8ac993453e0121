package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An image or file: uploaded (url) or picked on the device (image, a content URI). */
@Parcelize
data class ImageModel(
    val id: Long? = null,
    var url: String? = null,
    val image: String? = null,
    val type: String? = null,
) : Parcelable
