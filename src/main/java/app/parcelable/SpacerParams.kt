package app.parcelable

import android.os.Parcel
import android.os.Parcelable

/**
 * A list's saved scroll anchor: the position of the first visible item ([primary]) and its
 * offset ([secondary]). ParcelableCreator branch 2 rebuilds it.
 */
class SpacerParams : Parcelable {
    var primary: Int = 0
    var secondary: Int = 0

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(primary)
        dest.writeInt(secondary)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = ParcelableCreator(2) as Parcelable.Creator<SpacerParams>
    }
}
