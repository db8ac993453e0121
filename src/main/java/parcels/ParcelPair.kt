package parcels

import android.os.Parcel
import android.os.Parcelable
import branches2.ModelCreator

/** A name, an optional value and a list of strings, as ModelCreator type 27 reads them. */
data class ParcelPair(val first: String, val second: String?, val third: List<String>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(first)
        dest.writeString(second)
        dest.writeStringArray(third.toTypedArray())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelPair> = ModelCreator(27)
    }
}
