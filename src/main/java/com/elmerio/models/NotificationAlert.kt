package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class NotificationAlert : Parcelable {
    @Parcelize
    class AdditionalData : Parcelable
}
