package app.orders.events

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction

/** A request came back without data to show. It has no state. */
class NoDataEvent : UiAction() {
    override fun describeContents() = 0

    /** A single 1 as a marker; ResultCreator branch 2 skips it. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Any> = ResultCreator(2)
    }
}
