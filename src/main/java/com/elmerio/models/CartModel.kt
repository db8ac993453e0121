package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CartModel : Parcelable {
    @Parcelize
    class Coupon : Parcelable

    @Parcelize
    class Item : Parcelable

    @Parcelize
    class LoyaltyProgram : Parcelable
}
