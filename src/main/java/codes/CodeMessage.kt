package codes

import android.os.Parcel
import android.os.Parcelable
import branches2.ModelCreator

/** A code with its message. */
data class CodeMessage(val code: Int, val message: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The message goes first, as ModelCreator type 9 reads it.
        dest.writeString(message)
        dest.writeInt(code)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CodeMessage> = ModelCreator(9)
    }
}
