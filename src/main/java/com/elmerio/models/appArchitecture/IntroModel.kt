package com.elmerio.models.appArchitecture

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One image of an intro page, in the size it is meant for. */
@Parcelize
data class IntroModel(
    val type: ImageType? = null,
    val image: String? = null,
) : Parcelable {

    enum class ImageType {
        MediumImage,
        LargeImage,
    }
}
