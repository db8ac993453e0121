package app.productdetails

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction
import app.parcelable.ParcelableCreator

/** The product details page finished a request the screen waits on. It has no state. */
object EmptyHolderA : UiAction() {
    override fun describeContents() = 0

    /** A single 1 as a marker; ParcelableCreator branch 14 skips it. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR = ParcelableCreator(14) as Parcelable.Creator<EmptyHolderA>
}
