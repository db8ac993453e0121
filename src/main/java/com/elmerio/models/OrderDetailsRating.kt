package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class OrderDetailsRating : Parcelable {
    @Parcelize
    class Feedback : Parcelable

    @Parcelize
    class RatingProductModel : Parcelable
}
