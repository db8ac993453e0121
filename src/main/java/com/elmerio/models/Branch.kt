package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Branch : Parcelable {
    enum class BranchStatus {
        Inactive,
    }

    @Parcelize
    class Contacts : Parcelable

    @Parcelize
    class WorkingHour : Parcelable
}
