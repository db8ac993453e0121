package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class User : Parcelable {
    @Parcelize
    class GenderType : Parcelable {
        @Parcelize
        class Female : Parcelable

        @Parcelize
        class Male : Parcelable
    }
}
