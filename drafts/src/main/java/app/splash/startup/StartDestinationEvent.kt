package app.splash.startup

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction
import app.orders.events.ResultCreator

/** The splash decided where the app starts. */
data class StartDestinationEvent(val destination: StartDestination) : UiAction() {
    override fun describeContents() = 0

    /** The destination by name; ResultCreator branch 6 reads it with valueOf. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(destination.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Any> = ResultCreator(6)
    }
}
