package parcels

import android.os.Parcel
import android.os.Parcelable
import branches2.ModelCreator

/**
 * A parcelled value of ModelCreator type 28, which builds it from the parcel. No code of the app
 * makes, writes or reads one otherwise, so its fields are not known and it carries none: it reads
 * nothing from the parcel and writes nothing to it, which keeps both sides in step.
 */
class ParcelFlags(@Suppress("UNUSED_PARAMETER") parcel: Parcel) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelFlags> = ModelCreator(28)
    }
}
