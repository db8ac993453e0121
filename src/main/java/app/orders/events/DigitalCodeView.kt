package app.orders.events

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction

/** Shows the digital content of an order (its code or link), given as [content]. */
data class DigitalCodeView(val content: String) : UiAction() {
    override fun describeContents() = 0

    /** The content; ResultCreator branch 3 reads it back. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Any> = ResultCreator(3)
    }
}
