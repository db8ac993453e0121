package app.splash.startup

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction
import app.orders.events.ResultCreator

/** The splash is loading the store's app data. It has no state. */
object AppDataLoading : UiAction() {
    override fun describeContents() = 0

    /** A single 1 as a marker; ResultCreator branch 4 skips it. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Any> = ResultCreator(4)
}
