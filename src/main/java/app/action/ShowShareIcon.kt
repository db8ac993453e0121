/*
 * UiAction carrying whether the share icon is shown, written to a Parcel as int 1 or 0. CREATOR is
 * a ResultCreator built with 13 and cast to this type.
 */
package app.action

import android.os.Parcel
import android.os.Parcelable
import app.orders.events.ResultCreator as ParcelableCreator

data class ShowShareIcon(val showShareIcon: Boolean) : UiAction() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = ParcelableCreator(13) as Parcelable.Creator<ShowShareIcon>
    }
    override fun describeContents(): Int = 0
    /**
     * This single int must be what CREATOR reads back, in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(if (showShareIcon) 1 else 0) }
}
