package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CustomCategoriesModel : Parcelable {
    @Parcelize
    class CategoriesDesign : Parcelable

    @Parcelize
    class CategorySettings : Parcelable

    @Parcelize
    class CustomCategory : Parcelable

    enum class FrameType {
        Capsule,
        Circle,
        Hexagon,
        Rounded,
        RoundedRectangle,
        Square,
    }

    enum class SideMenuDesign {
        Image,
        Name,
        NameIcon,
        NameImage,
    }

    enum class Type {
        FamousBrands,
        FixedBanner,
        Grid,
        TextAndPicture,
    }
}
