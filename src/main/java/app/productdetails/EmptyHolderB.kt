package app.productdetails

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction
import app.parcelable.ParcelableCreator

/** The product details lists are ready to show. It has no state. */
object EmptyHolderB : UiAction() {
    override fun describeContents() = 0

    /** A single 1 as a marker; ParcelableCreator branch 15 skips it. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR = ParcelableCreator(15) as Parcelable.Creator<EmptyHolderB>
}
