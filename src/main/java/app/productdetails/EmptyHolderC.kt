package app.productdetails

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction
import app.parcelable.ParcelableCreator

/** An order request from the product sheet has started; the sheet shows it is loading. It has no state. */
object EmptyHolderC : UiAction() {
    override fun describeContents() = 0

    /** A single 1 as a marker; ParcelableCreator branch 17 skips it. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR = ParcelableCreator(17) as Parcelable.Creator<EmptyHolderC>
}
