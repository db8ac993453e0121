package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class OrderDetails : Parcelable {
    @Parcelize
    class Amounts : Parcelable {
        @Parcelize
        class Tax : Parcelable
    }

    @Parcelize
    class Shipment : Parcelable {
        enum class ShipmentType {
            Pickup,
        }
    }
}
