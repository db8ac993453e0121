package app.listing

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction
import app.parcelable.ParcelableCreator

/** A list of items has loaded; any entry may be null. */
data class ParcelableList(val items: ArrayList<Parcelable?>) : UiAction() {
    override fun describeContents() = 0

    /** The count, then each item; ParcelableCreator branch 9 reads them back. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        for (item in items) dest.writeParcelable(item, flags)
    }

    @Suppress("UNCHECKED_CAST")
    companion object CREATOR :
        Parcelable.Creator<ParcelableList> by (ParcelableCreator(9) as Parcelable.Creator<ParcelableList>)
}
