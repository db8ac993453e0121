/*
 * UiAction carrying a nullable message, written to a Parcel as one string. CREATOR is a
 * ResultCreator built with 14 and cast to this type.
 */
package app.action

import android.os.Parcel
import android.os.Parcelable
import app.orders.events.ResultCreator as ParcelableCreator

data class ShowSuccessMessage(val message: String?) : UiAction() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = ParcelableCreator(14) as Parcelable.Creator<ShowSuccessMessage>
    }
    override fun describeContents(): Int = 0
    /**
     * writeString accepts null, so a missing message is written as-is for CREATOR to read back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) { out.writeString(message) }
}
