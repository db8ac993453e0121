package app.comments

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction
import app.orders.events.ResultCreator

/** Asks the comments list to load again. It has no state. */
object CommentsRefreshEvent : UiAction() {
    override fun describeContents() = 0

    /** A single 1 as a marker; ResultCreator branch 16 skips it. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Any> = ResultCreator(16)
}
