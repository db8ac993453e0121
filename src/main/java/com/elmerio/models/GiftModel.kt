package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class GiftModel : Parcelable {
    @Parcelize
    class City : Parcelable
}
