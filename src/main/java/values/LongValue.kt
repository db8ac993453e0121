package values

import android.os.Parcel
import android.os.Parcelable
import branches2.ModelCreator

/** One long value that travels in a parcel. */
data class LongValue(val value: Long) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeLong(value)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LongValue> = ModelCreator(29)
    }
}
