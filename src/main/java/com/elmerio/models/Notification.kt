package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Notification : Parcelable {
    enum class Type {
        CampaignActive,
        NewOrder,
        NewQuestion,
        Rating,
    }
}
