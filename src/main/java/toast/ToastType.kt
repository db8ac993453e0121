package toast

import android.os.Parcel
import android.os.Parcelable

/**
 * The kind of message that CustomToast shows (its "type" argument): DANGER gets the error icon and
 * colour, SUCCESS the success ones, and INFO the primary colour.
 */
enum class ToastType : Parcelable {
    SUCCESS,
    DANGER,
    INFO;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToastType> = object : Parcelable.Creator<ToastType> {
            override fun createFromParcel(parcel: Parcel): ToastType = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<ToastType?> = arrayOfNulls(size)
        }
    }
}
