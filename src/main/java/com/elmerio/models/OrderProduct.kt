package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class OrderProduct : Parcelable {
    @Parcelize
    class Code : Parcelable

    @Parcelize
    class Files : Parcelable

    @Parcelize
    class Option : Parcelable {
        @Parcelize
        class Value : Parcelable
    }

    @Parcelize
    class Reservation : Parcelable
}
