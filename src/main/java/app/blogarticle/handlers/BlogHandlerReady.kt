package app.blogarticle.handlers

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction
import app.orders.events.ResultCreator

/** The blog article screen is ready for its content. It has no state. */
object BlogHandlerReady : UiAction() {
    override fun describeContents() = 0

    /** A single 1 as a marker; ResultCreator's last branch skips it. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Any> = ResultCreator(29)
}
