package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AuthModel : Parcelable {
    @Parcelize
    class ResendCodeType : Parcelable

    enum class TabType {
        Email,
        Mobile,
    }
}
