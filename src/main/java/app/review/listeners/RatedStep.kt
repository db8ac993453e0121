package app.review.listeners

import android.os.Parcel
import android.os.Parcelable

/**
 * The section of an order rating that a review belongs to: the store, the shipping or a product.
 * It travels in a Bundle ("arg_current_step") by its name, which the creator reads back with
 * valueOf.
 */
enum class RatedStep : Parcelable {
    RatedStore,
    RatedShipping,
    RatedProduct;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatedStep> = object : Parcelable.Creator<RatedStep> {
            override fun createFromParcel(parcel: Parcel): RatedStep = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<RatedStep?> = arrayOfNulls(size)
        }
    }
}
